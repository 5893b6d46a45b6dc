/*
 * Holds drag constants and two helpers over a PagerState: mainAxisPosition unpacks the float on
 * the layout's main axis, and isDraggedBeyond tests its sign.
 */
package unnamed;

public abstract class DraggableDefaults {
    public static final int contentColor = Tokens.ON_SURFACE_VARIANT;
    public static final float DraggedAlpha = 0.38F;

    public static final float mainAxisPosition(PagerState state) {
        if (state.layout().orientation == LayoutOrientation.Horizontal) {
            // The packed position keeps the horizontal float in the high 32 bits and the vertical
            // one in the low 32 bits.
            return Float.intBitsToFloat((int) (state.position() >> 32));
        } else {
            return Float.intBitsToFloat((int) (state.position() & 0xFFFFFFFF));
        }
    }

    public static final boolean isDraggedBeyond(PagerState state, float direction) {
        // Throws if layout() returns null.
        state.layout().getClass();
        // When reversed, the negated direction is tested and the position is never read; the
        // result is true whenever the value is not above zero, NaN included.
        return !((state.isReversed() ? -direction : mainAxisPosition(state)) > 0.0F);
    }
}
