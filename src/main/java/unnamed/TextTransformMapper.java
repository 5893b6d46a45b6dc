/*
 * Maps pointer positions between two LayoutCoordinates and a text layout, turning them into
 * character offsets or line hit tests. Positions are floats packed into a long, with x in the high
 * 32 bits and y in the low 32 bits. mapToIndex and isWithinBounds may clamp with clampOffset, then
 * convert with toTransformed and query the layout; fromTransformed converts in the other
 * direction. Each conversion needs both coordinates present and attached, and otherwise returns
 * its input unchanged.
 */
package unnamed;

public final class TextTransformMapper {
    public final TextLayoutResult textLayout;
    /**
     * Mutable; no position is mapped while it is null or detached.
     */
    public LayoutCoordinates fromTransform;
    public LayoutCoordinates toTransform;

    /**
     * fromTransform starts null. Until it is set, both mappings return offsets unchanged and
     * clamping uses RectOffset.Zero.
     */
    public TextTransformMapper(TextLayoutResult textLayout, LayoutCoordinates toTransform) {
        this.textLayout = textLayout;
        this.fromTransform = null;
        this.toTransform = toTransform;
    }

    // Clamps the packed position into the visible bounds.
    public final long clampOffset(long position) {
        LayoutCoordinates fromTransform = this.fromTransform;
        RectOffset bounds = RectOffset.Zero;
        if (fromTransform != null) {
            RectOffset mappedBounds = null;
            // If fromTransform is attached, the bounds are its box in toTransform's space, and a
            // null toTransform keeps Zero. If it is detached, the bounds are Zero as well.
            if (fromTransform.isAttached()) {
                LayoutCoordinates toTransform = this.toTransform;
                if (toTransform != null) {
                    mappedBounds = toTransform.localBoundingBoxOf(fromTransform, true);
                }
            } else {
                mappedBounds = bounds;
            }
            if (mappedBounds != null) {
                bounds = mappedBounds;
            }
        }
        float x = Float.intBitsToFloat((int)(position >> 32));
        // Clamps x to the bounds: with left 0 and right 100, x = -5 becomes 0 and x = 130 becomes
        // 100. The y axis below is clamped the same way against top and bottom.
        if (x < bounds.left) {
            x = bounds.left;
        } else if (x > bounds.right) {
            x = bounds.right;
        }
        float y = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
        if (y < bounds.top) {
            y = bounds.top;
        } else if (y > bounds.bottom) {
            y = bounds.bottom;
        }
        // Repacks the clamped floats in the same layout, x high and y low.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public final int mapToIndex(long position, boolean clamp) {
        // Clamping happens before the transform, in the untransformed space.
        long mapped = toTransformed(clamp ? clampOffset(position) : position);
        return textLayout.multiParagraph.getOffsetForPosition(mapped);
    }

    public final boolean isWithinBounds(long offset) {
        long mapped = toTransformed(clampOffset(offset));
        float y = Float.intBitsToFloat((int)(mapped & 0xFFFFFFFFL));
        // The line is chosen by y alone; x is then tested against that line's left and right
        // edges, both ends inclusive.
        int line = textLayout.multiParagraph.getLineForVerticalPosition(y);
        float x = Float.intBitsToFloat((int)(mapped >> 32));
        return x >= textLayout.getLineLeft(line) && x <= textLayout.getLineRight(line);
    }

    public final long toTransformed(long offset) {
        LayoutCoordinates fromTransform = this.fromTransform;
        if (fromTransform != null) {
            fromTransform = fromTransform.isAttached() ? fromTransform : null;
            if (fromTransform != null) {
                LayoutCoordinates toTransform = this.toTransform;
                if (toTransform != null) {
                    toTransform = toTransform.isAttached() ? toTransform : null;
                    if (toTransform != null) {
                        // fromTransform is the receiver and toTransform the source here;
                        // fromTransformed swaps these roles.
                        return fromTransform.localPositionOf(toTransform, offset);
                    }
                }
            }
        }
        return offset;
    }

    public final long fromTransformed(long offset) {
        LayoutCoordinates fromTransform = this.fromTransform;
        if (fromTransform != null) {
            fromTransform = fromTransform.isAttached() ? fromTransform : null;
            if (fromTransform != null) {
                LayoutCoordinates toTransform = this.toTransform;
                if (toTransform != null) {
                    toTransform = toTransform.isAttached() ? toTransform : null;
                    if (toTransform != null) {
                        // Runs the same attachment checks as toTransformed with the roles swapped,
                        // so the offset is converted in the opposite direction.
                        return toTransform.localPositionOf(fromTransform, offset);
                    }
                }
            }
        }
        return offset;
    }
}
