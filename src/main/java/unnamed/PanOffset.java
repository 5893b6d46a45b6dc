package unnamed;

/** How far the zoomed picture is moved, in view pixels. */
public final class PanOffset {
    public final float x;
    public final float y;

    public PanOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PanOffset && ((PanOffset) o).x == x && ((PanOffset) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
