package unnamed;

public final class NestedThrowingConsumer implements ErrorHandler {

    public static final NestedThrowingConsumer instance = new NestedThrowingConsumer();

    static {
        Class<ThrowableType> type = ThrowableType.class;
        // Runs once, when the class loads.
        Registry.register(Compat.descriptor(ThrowableType.class, Compat.withCount(Compat.descriptor(type, new Factory(1)), 2)));
    }

    /**
     * Always throws arg1 converted to a throwable. arg2 is ignored.
     */
    @Override
    public final void accept(final Object arg1, final Object arg2) {
        throw Compat.toThrowable(arg1);
    }
}
