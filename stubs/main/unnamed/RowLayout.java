// Stands in for Compose foundation's rowMeasurePolicy.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    /**
     * A new policy on every call; Compose remembers it.
     */
    public static MeasurePolicy measurePolicy(Arrangement horizontal, Alignment vertical, Composer composer, int changed) {
        return new RowColumnPolicy(true, horizontal, vertical);
    }
}
