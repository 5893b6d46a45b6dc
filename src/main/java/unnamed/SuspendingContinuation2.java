package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public final Host host;
    public String label;
    public int resumeIndex;
    public StateBox state;
    public Object result;

    public SuspendingContinuation2(Host host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in resumeIndex tells run it is being resumed, not started fresh.
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.host.run(null, this);
    }
}
