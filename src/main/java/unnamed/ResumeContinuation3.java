package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SuspendingTask#resume}.
 */
public final class ResumeContinuation3 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumeContinuation3(final SuspendingTask owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering resume. The low bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.resume(this.owner, (ResumeContinuation3)this);
    }
}
