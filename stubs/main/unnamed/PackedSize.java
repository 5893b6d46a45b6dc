// Stands in for Compose UI's Size: the boxed value class (packedValue: width float bits << 32 | height
// float bits) and its helpers on packed sizes.
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Offsets.x(size)), Math.abs(Offsets.y(size)));
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** Size.Unspecified (both NaN), or a width or height of 0 or less. */
    public static boolean isEmptyOrUnspecified(long size) {
        return size == 0x7FC000007FC00000L || Offsets.x(size) <= 0f || Offsets.y(size) <= 0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
