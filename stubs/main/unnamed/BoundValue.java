// Stands in for Compose foundation's WindowInsets value: left, top, right and bottom in pixels.
package unnamed;

public final class BoundValue {
    public final int left, top, right, bottom;

    public BoundValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundValue)) {
            return false;
        }
        BoundValue o = (BoundValue) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
