package unnamed;

public final class SetValueContinuation extends ContinuationBase implements ComposeFunction {
    public final Handler2 callback;
    public float value;

    public SetValueContinuation(Handler2 handler, Completion completion) {
        super(3, completion);
        this.callback = handler;
    }

    @Override
    public final Object s(Object result) {
        ResultUtil.f(result);
        float val = this.value;
        this.callback.g(Float.valueOf(val));
        return aa3.a;
    }

    /**
     * Each call builds a fresh continuation carrying the float progress and runs it at once. This
     * instance's own value is left unchanged.
     */
    @Override
    public final Object d(Object scope, Object progress, Object completion) {
        float val = ((Number)progress).floatValue();
        SetValueContinuation cont = new SetValueContinuation(this.callback, (Completion)completion);
        cont.value = val;
        aa3 unit = aa3.a;
        cont.s(unit);
        return unit;
    }
}
