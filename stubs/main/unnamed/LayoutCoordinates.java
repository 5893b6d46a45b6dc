// Stands in for Compose UI's LayoutCoordinates, with the members the first commit calls: the size
// (packed int width, height), whether they are attached, the position of a point of source (packed
// floats) in these coordinates, and the bounds of source in them.
package unnamed;

public interface LayoutCoordinates {
    long getSize();

    long localPositionOf(LayoutCoordinates source, long relativeToSource);

    boolean isAttached();

    RectOffset localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds);
}
