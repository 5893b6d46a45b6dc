// Stands in for what a library measure block keeps for its placement lambda (ArrayOffsetMapper): two
// sets of measured nodes (null where a slot has none), each with the size of the box they go in.
package unnamed;

public final class ArrayOffsets {
    public final LayoutNode[] primaryItems, secondaryItems;
    public final int primaryWidth, primaryHeight, secondaryWidth, secondaryHeight;

    public ArrayOffsets(LayoutNode[] primaryItems, int primaryWidth, int primaryHeight, LayoutNode[] secondaryItems,
            int secondaryWidth, int secondaryHeight) {
        this.primaryItems = primaryItems;
        this.primaryWidth = primaryWidth;
        this.primaryHeight = primaryHeight;
        this.secondaryItems = secondaryItems;
        this.secondaryWidth = secondaryWidth;
        this.secondaryHeight = secondaryHeight;
    }
}
