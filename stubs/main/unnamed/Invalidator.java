// Stands in for Compose UI's invalidateMeasurement/invalidateDraw on a modifier node.
package unnamed;

public final class Invalidator {
    private Invalidator() {
    }

    public static void invalidate(ModifierNode node) {
        node.invalidate();
    }
}
