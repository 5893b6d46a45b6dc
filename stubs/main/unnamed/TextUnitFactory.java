// Stands in for Compose UI's TextUnit packing: the unit type in bits 32-39, the float value in the low 32 bits.
package unnamed;

public final class TextUnitFactory {
    private TextUnitFactory() {
    }

    public static long pack(float value, long type) {
        return type | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /** value.sp */
    public static long pack(float value) {
        return pack(value, 1L << 32);
    }
}
