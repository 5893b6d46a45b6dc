package unnamed;

public final class ThrowingObserver implements ErrorHandler {
    public static final ThrowingObserver INSTANCE = new ThrowingObserver();

    @Override
    public final void handle(Object throwable, Object notify) {
        // Never returns normally. Every call throws the exception built from throwable.
        throw Compat.create(throwable);
    }

    static {
        // Registration runs during class initialization, the first time this class is used.
        Class<ThrowableType> type = ThrowableType.class;
        Registry.register(Compat.of(ThrowableType.class, Compat.withLimit(Compat.of(type, new Factory(1)), 2)));
    }
}
