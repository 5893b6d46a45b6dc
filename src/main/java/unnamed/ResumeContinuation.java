package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that records the suspension result and resumes the owner's suspend function
// execute(Object, Object, Object, continuation) after OR-ing 0x80000000 into its label.
public final class ResumeContinuation extends ContinuationImpl {
    public final SuspendingAction owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendingAction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low 31 bits, so a label already carrying the sign bit is unchanged.
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are always null.
        return this.owner.execute(null, null, null, this);
    }

}
