// Stands in for Compose UI's DrawTransform: moves and scales what is drawn next.
package unnamed;

public final class DrawTransform {
    public final DrawContext owner;

    DrawTransform(DrawContext owner) {
        this.owner = owner;
    }

    public void translate(float dx, float dy) {
        owner.getCanvas().translate(dx, dy);
    }

    /** Scales about the pivot (a packed offset). */
    public void scale(float sx, float sy, long pivot) {
        owner.getCanvas().scale(sx, sy, Offsets.x(pivot), Offsets.y(pivot));
    }
}
