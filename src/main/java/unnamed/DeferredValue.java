package unnamed;

public final class DeferredValue extends AbstractJob implements CompletableValue {
    @Override
    public final Object awaitResult() {
        try {
            Object state = getState();
            // Any state other than a StateHolder counts as complete. A FailedState rethrows its
            // cause; anything else is unboxed.
            if (!(state instanceof StateHolder)) {
                if (state instanceof FailedState) throw ((FailedState) state).cause;
                return StateBoxing.unbox(state);
            }
            // The return below is reached only if error returns.
            Preconditions.error("This job has not completed yet");
            return null;
        } catch (Throwable thrown) {
            // The cast is unchecked, so any throwable, checked or not and including one from
            // error, is rethrown unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final SelectOption createSelectClause() {
        AwaitRegister register = AwaitRegister.INSTANCE;
        FunctionArity.check(3, register);
        AwaitResult onCancelMode = AwaitResult.INSTANCE;
        FunctionArity.check(3, onCancelMode);
        return new SelectOption(this, register, onCancelMode, null);
    }


    public DeferredValue() {
        super(true);
        initParentJob(null);
    }

    public final boolean completeExceptionally(Throwable exception) {
        return makeCompleting(new FailedState(exception, false));
    }

    @Override
    public final Object awaitSuspend(Continuation continuation) {
        return awaitInternal(continuation);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
