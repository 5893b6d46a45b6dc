// Stands in for Compose UI's Placeable.PlacementScope: placing a measured node sets its position in
// its parent; a Placeable places itself.
package unnamed;

public final class PlacementScope {
    public static void place(PlacementScope placer, LayoutNode item, int x, int y) {
        item.x = x;
        item.y = y;
    }

    public static void place(PlacementScope placer, Placeable item, long position) {
        item.placeAt(position);
    }
}
