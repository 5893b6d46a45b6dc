package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChildContinuation extends ContinuationImpl {
    public ChildState savedState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return ChildFlow.resume(null, null, this);
    }

    public ChildContinuation(Continuation completion) {
        super(completion);
    }
}
