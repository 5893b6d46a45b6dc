// Stands in for Compose UI's vector defaults: the default path fill type (NonZero).
package unnamed;

public final class VectorDefaults {
    public static final int FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
