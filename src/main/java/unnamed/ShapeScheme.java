package unnamed;

/** The app's shapes, provided through ThemeDefaults.SHAPES: full is the circle. */
public final class ShapeScheme {
    public static final ShapeScheme DEFAULT = new ShapeScheme(RoundedShape.CIRCLE);

    public final Shape full;

    public ShapeScheme(Shape full) {
        this.full = full;
    }
}
