package unnamed;

public final class ThrowingHandler4 implements gv1 {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    @Override
    public final void a(Object object, Object object2) {
        throw ax0.j(object);
    }

    static {
        iz3.b(ax0.r(lu3.class, ax0.u(ax0.r(lu3.class, ax0.u(ax0.r(lu3.class, new yt3(1)), 2)), 3)));
    }
}
