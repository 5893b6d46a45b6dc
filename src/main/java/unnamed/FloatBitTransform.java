/*
 * Maps one coordinate from a source layout's space into a target's, holding the other axis at the
 * middle of the source. Mode 0 treats the position as y and fixes x at half the source width. Any
 * other mode treats it as x and fixes y at half the source height. Points and sizes are packed as
 * two 32-bit halves of a long, x or width high and y or height low.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatBitTransform {
    public final byte mode;
    public final Function2 source;

    public FloatBitTransform(Function2 source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    // Packs two floats into one long (high and low 32 bits) and maps the position between the two layouts.
    public final float transform(float position, LayoutCoordinates from, LayoutCoordinates to) {
        int bits;
        switch (this.mode) {
            case 0:
                // Example: a source 200 wide gives x fixed at 100.0. Only the low half, y, of the
                // mapped point is returned.
                bits = Float.floatToRawIntBits((int) (from.getSize() >> 32) / 2.0f);
                return Float.intBitsToFloat((int) (to.localPositionOf(from, (((long) Float.floatToRawIntBits(position)) & 4294967295L) | (((long) bits) << 32)) & 4294967295L));
            default:
                float half = (int) (from.getSize() & 4294967295L) / 2.0f;
                bits = Float.floatToRawIntBits(position);
                return Float.intBitsToFloat((int) (to.localPositionOf(from, (((long) bits) << 32) | (((long) Float.floatToRawIntBits(half)) & 4294967295L)) >> 32));
        }
    }
}
