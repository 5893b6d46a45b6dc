package unnamed;

/**
 * Four corner colors, going clockwise from top-left.
 */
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
                long otherTopLeft = colorQuad.topLeft;
                int seed = ColorUtils.HASH_SEED;
                // Corners are compared with sameColor, so equality follows that comparison, not
                // raw long equality.
                if (ColorMath.sameColor(this.topLeft, otherTopLeft) && ColorMath.sameColor(this.topRight, colorQuad.topRight) && ColorMath.sameColor(this.bottomRight, colorQuad.bottomRight) && ColorMath.sameColor(this.bottomLeft, colorQuad.bottomLeft)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtils.HASH_SEED;
        // The hash folds all four corners in declaration order, so swapping two corners changes
        // it.
        int combined = Strings.combine(Strings.combine(Long.hashCode(this.topLeft) * 31, 31, this.topRight), 31, this.bottomRight);
        return Long.hashCode(this.bottomLeft) + combined;
    }
}
