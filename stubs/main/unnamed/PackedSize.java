// Stands in for Compose UI's Size helpers on packed sizes (width float bits << 32 | height float bits).
package unnamed;

public final class PackedSize {
    private PackedSize() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Offsets.x(size)), Math.abs(Offsets.y(size)));
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
