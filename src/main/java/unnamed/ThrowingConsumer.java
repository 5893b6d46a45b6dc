package unnamed;

public final class ThrowingConsumer implements ErrorHandler {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    @Override
    public final void accept(Object t, Object obj) {
        throw Compat.asThrowable(t);
    }

    static {
        Class<ThrowableType> clazz = ThrowableType.class;
        Registry.register(Compat.bind(ThrowableType.class, Compat.wrap(Compat.bind(clazz, new Factory(1)), 2)));
    }
}
