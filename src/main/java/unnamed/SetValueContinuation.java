/*
 * A three-argument suspend lambda that passes its second argument, read as a float, to callback.
 * invoke builds a fresh instance carrying that value and runs its body at once with Unit. So the
 * callback fires synchronously and invoke returns Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SetValueContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 callback;
    public float value;

    public SetValueContinuation(Function1 callback, Continuation completion) {
        super(3, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the callback runs.
        ResultKt.throwOnFailure(result);
        float val = this.value;
        this.callback.invoke(Float.valueOf(val));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object progress, Object completion) {
        float val = ((Number)progress).floatValue();
        // A new instance is built per call, so the receiving instance's own value field is never
        // written.
        SetValueContinuation cont = new SetValueContinuation(this.callback, (Continuation)completion);
        cont.value = val;
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }
}
