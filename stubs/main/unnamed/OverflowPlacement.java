// Stands in for androidx.collection's IntIntPair as Java code writes it: the served value class has
// no constructor or pack function that Java can call. first in the high 32 bits, second in the low.
package unnamed;

public final class OverflowPlacement {
    public final long packedValue;

    public OverflowPlacement(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int first, int second) {
        return (long) first << 32 | second & 0xffffffffL;
    }
}
