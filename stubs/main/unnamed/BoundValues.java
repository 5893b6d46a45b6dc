// Stands in for Compose foundation's empty WindowInsets.
package unnamed;

public final class BoundValues {
    public static final BoundValue EMPTY = new BoundValue(0, 0, 0, 0);

    private BoundValues() {
    }
}
