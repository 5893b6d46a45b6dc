package unnamed;

public final class ExceptionThrowerFull implements ErrorHandler {
    public static final ExceptionThrowerFull INSTANCE = new ExceptionThrowerFull();

    @Override
    public final void a(Object value, Object unused) {
        // Never returns normally: it always throws what Compat.j builds from value.
        throw Compat.j(value);
    }

    static {
        // Registers fk3(1) wrapped in levels 2 through 5. ExceptionThrowerLite stops at level 3.
        Class<vk3> keyType = vk3.class;
        Registry.b(Compat.q(keyType,
                Compat.t(Compat.q(keyType,
                        Compat.t(Compat.q(keyType,
                                Compat.t(Compat.q(keyType,
                                        Compat.t(Compat.q(keyType, new fk3(1)), 2)), 3)), 4)), 5)));
    }
}
