/*
 * Immutable set of four long values, one per corner in clockwise order from top left, with value
 * equality over all four.
 */
package unnamed;

public final class ColorQuad {
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public ColorQuad(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && (other instanceof ColorQuad)) {
                ColorQuad colorQuad = (ColorQuad) other;
                if (this.topLeft == colorQuad.topLeft && this.topRight == colorQuad.topRight && this.bottomRight == colorQuad.bottomRight && this.bottomLeft == colorQuad.bottomLeft) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order topLeft, topRight, bottomRight,
        // bottomLeft; with all four fields 0 the hash is 0.
        int combined = ((Long.hashCode(this.topLeft) * 31 + Long.hashCode(this.topRight)) * 31 + Long.hashCode(this.bottomRight)) * 31;
        return Long.hashCode(this.bottomLeft) + combined;
    }
}
