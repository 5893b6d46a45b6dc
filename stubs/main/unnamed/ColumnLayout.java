// Stands in for Compose foundation's columnMeasurePolicy.
package unnamed;

/**
 * Builds a new policy on every call and ignores composer and changed, while Compose reuses a
 * default or remembered one.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy measurePolicy(Arrangement vertical, Alignment horizontal, Composer composer, int changed) {
        return new RowColumnPolicy(false, vertical, horizontal);
    }
}
