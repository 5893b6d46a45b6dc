// Stands in for the shaded Guava holder of the default Converter.
package unnamed;

public final class Converters {
    public static final Converter DEFAULT = new Converter();

    private Converters() {
    }
}
