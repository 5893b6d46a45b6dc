package unnamed;

public final class ThrowingConsumer2 implements ErrorHandler {

    public static final ThrowingConsumer2 instance = new ThrowingConsumer2();

    static {
        Registry.register(Compat.descriptor(ThrowableType.class, new Factory(1)));
    }

    /**
     * Always throws arg1 converted to a throwable. arg2 is ignored.
     */
    @Override
    public final void accept(final Object arg1, final Object arg2) {
        throw Compat.toThrowable(arg1);
    }
}
