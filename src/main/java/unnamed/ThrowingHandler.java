package unnamed;

/**
 * Never recovers: every error is rethrown as a Throwable and context is ignored.
 */
public final class ThrowingHandler implements ErrorHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<ErrorKind> kindClass = ErrorKind.class;
        Class<ErrorKind> sameKindClass = ErrorKind.class;
        TypeRegistry.register(Compat.wrapType(ErrorKind.class, Compat.withArity(Compat.wrapType(sameKindClass, Compat.withArity(Compat.wrapType(kindClass, new TypeNode(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object error, Object context) {
        throw Compat.toThrowable(error);
    }
}
