// Stands in for Compose UI's Placeable: a measured child of the given size, placed by its parent
// through a PlacementScope.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;

    /** Puts the child at the packed position (x in the high 32 bits, y in the low). */
    protected abstract void placeAt(long position);
}
