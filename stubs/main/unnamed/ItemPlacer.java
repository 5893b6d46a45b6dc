// Stands in for Compose UI's Placeable.PlacementScope: placing a measured node sets its position in
// its parent; a MeasuredItem (Placeable) places itself.
package unnamed;

public final class ItemPlacer {
    public static void place(ItemPlacer placer, LayoutNode item, int x, int y) {
        item.x = x;
        item.y = y;
    }

    public static void place(ItemPlacer placer, MeasuredItem item, long position) {
        item.placeAt(position);
    }
}
