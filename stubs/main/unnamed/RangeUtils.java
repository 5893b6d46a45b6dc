// Stands in for Compose UI text's TextRange(start, end) factory: the packed value that TextRange holds,
// start in the upper 32 bits and end in the lower.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
