package unnamed;

public final class RethrowingCallback implements ErrorHandler {
    public static final RethrowingCallback INSTANCE = new RethrowingCallback();

    static {
        Class cls = ErrorEvent.class;
        Class cls2 = ErrorEvent.class;
        Registry.register(Compat.wrap(ErrorEvent.class, Compat.limit(Compat.wrap(cls2, Compat.limit(Compat.wrap(cls, new ArgSpec(1)), 2)), 3)));
    }

    /**
     * Always throws; never returns normally.
     */
    @Override
    public final void invoke(Object obj, Object obj2) {
        throw Compat.wrapError(obj);
    }
}
