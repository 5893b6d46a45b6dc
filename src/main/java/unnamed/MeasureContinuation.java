/*
 * Suspension frame for host.step. Its fields keep the values step saves across a suspension. On
 * resume, invokeSuspend stores the incoming value and calls step again with this same frame.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public final MotionHost host;
    public FloatState layoutState;
    public Decay measureState;
    public float savedFloat;
    public int resumeIndex;
    public Object sourceValue;

    public MeasureContinuation(MotionHost motionHost, ContinuationImpl continuation) {
        super(continuation);
        this.host = motionHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sourceValue = obj;
        // Sets the sign bit of resumeIndex before re-entering step.
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.host.step(null, null, 0.0f, 0.0f, this);
    }
}
