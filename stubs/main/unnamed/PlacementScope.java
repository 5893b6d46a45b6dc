// Stands in for Compose UI's Placeable.PlacementScope.
package unnamed;

public abstract class PlacementScope {
    public static void place(PlacementScope scope, MeasuredItem item, long position) {
        item.placeAt(position);
    }
}
