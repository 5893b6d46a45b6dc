// Stands in for Compose UI's geometry Rect: left, top, right, bottom in pixels.
package unnamed;

public final class RectOffset {
    public static final RectOffset Zero = new RectOffset(0f, 0f, 0f, 0f);

    public final float left, top, right, bottom;

    public RectOffset(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long getTopLeft() {
        return Offsets.of(left, top);
    }

    public long getSize() {
        return Offsets.of(right - left, bottom - top);
    }

    public long getCenter() {
        return Offsets.of((left + right) / 2, (top + bottom) / 2);
    }

    /** Rect.translate(offset): the same size, moved by a packed offset. */
    public RectOffset translate(long offset) {
        float dx = Offsets.x(offset), dy = Offsets.y(offset);
        return new RectOffset(left + dx, top + dy, right + dx, bottom + dy);
    }
}
