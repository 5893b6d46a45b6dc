package unnamed;

public final class ErrorThrower implements ErrorHandler {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    @Override
    public final void fail(Object what, Object why) {
        // Always throws: only what is converted into the exception and why is ignored.
        throw Compat.toException(what);
    }

    static {
        Class<ThrowableType> klass = ThrowableType.class;

        // Registers a Factory(1) for ThrowableType, wrapped four times with indices 2, 3 and 4
        // applied from the inside out.
        Registry.register(
                Compat.wrap(klass,
                        Compat.withIndex(
                                Compat.wrap(klass,
                                        Compat.withIndex(
                                                Compat.wrap(klass,
                                                        Compat.withIndex(
                                                                Compat.wrap(klass, new Factory(1)),
                                                                2)),
                                                3)),
                                4)));
    }
}
