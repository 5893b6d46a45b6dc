package unnamed;

// Registers the ThrowableType factory chain on class load; invoke rethrows its first argument.
public final class ThrowingHandler2 implements ErrorHandler {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        // Nests three ThrowableType bindings: Factory(1) innermost, then wrap levels 2 and 3.
        Registry.register(Compat.bind(ThrowableType.class, Compat.wrap(Compat.bind(ThrowableType.class, Compat.wrap(Compat.bind(ThrowableType.class, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        // obj2 is ignored.
        throw Compat.asThrowable(obj);
    }
}
