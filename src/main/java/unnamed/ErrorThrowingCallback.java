package unnamed;

public final class ErrorThrowingCallback implements ErrorHandler {

    public static final ErrorThrowingCallback INSTANCE = new ErrorThrowingCallback();

    static {
        Registry.register(Compat.factoryFor(ErrorType.class, new ThrowingFactory(1)));
    }

    @Override
    public final void invoke(Object error, Object type) {
        // Never returns normally: every error is rethrown, and the type argument is ignored.
        throw Compat.toThrowable(error);
    }

}
