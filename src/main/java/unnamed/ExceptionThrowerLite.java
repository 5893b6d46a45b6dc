package unnamed;

public final class ExceptionThrowerLite implements ErrorHandler {
    public static final ExceptionThrowerLite INSTANCE = new ExceptionThrowerLite();

    @Override
    public final void a(Object value, Object unused) {
        throw Compat.j(value);
    }

    static {
        Class<vk3> keyType = vk3.class;
        // Registers fk3(1) wrapped in levels 2 and 3, which is shallower than in
        // ExceptionThrowerFull.
        Registry.b(Compat.q(keyType,
                Compat.t(Compat.q(keyType,
                        Compat.t(Compat.q(keyType, new fk3(1)), 2)), 3)));
    }
}
