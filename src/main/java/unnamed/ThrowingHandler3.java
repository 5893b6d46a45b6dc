package unnamed;

public final class ThrowingHandler3 implements ErrorHandler
{
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        Registry.register(Compat.bind(ThrowableType.class, new Factory(1)));
    }

    @Override
    public final void handle(final Object thisRef, final Object other) {
        // Always throws, building the failure from thisRef; other is ignored.
        throw Compat.failureFor(thisRef);
    }
}
