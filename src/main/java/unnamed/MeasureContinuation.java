package unnamed;

public final class MeasureContinuation extends p80 {
    public final MotionHost host;
    public FloatState layoutState;
    public Decay measureState;
    public float savedFloat;
    public int resumeIndex;
    public Object sourceValue;

    public MeasureContinuation(MotionHost motionHost, p80 continuation) {
        super(continuation);
        this.host = motionHost;
    }

    @Override
    public final Object s(Object obj) {
        this.sourceValue = obj;
        // The sign bit in resumeIndex tells step it is being resumed, not started fresh.
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.host.step(null, null, 0.0f, 0.0f, this);
    }
}
