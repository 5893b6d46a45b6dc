package unnamed;

/**
 * Every handle call throws what Compat.unsupported builds. The static block registers once, at
 * class load.
 */
public final class RethrowingErrorHandler implements ErrorHandler {
    public static final RethrowingErrorHandler INSTANCE = new RethrowingErrorHandler();

    static {
        Class<Extension> type = Extension.class;
        Registry.register(Compat.bind(Extension.class, Compat.withArity(Compat.bind(type, new TypeFlag(1)), 2)));
    }

    @Override
    public final void handle(Object target, Object other) {
        throw Compat.unsupported(target);
    }
}
