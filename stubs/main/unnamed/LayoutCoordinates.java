// Stands in for Compose UI's LayoutCoordinates, with the two members the first commit calls: the size
// (packed int width, height) and the position of a point of source (packed floats) in these coordinates.
package unnamed;

public interface LayoutCoordinates {
    long getSize();

    long localPositionOf(LayoutCoordinates source, long relativeToSource);
}
