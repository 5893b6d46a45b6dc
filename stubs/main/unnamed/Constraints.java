// Stands in for Compose's Constraints: the size range a layout node may take, in pixels.
package unnamed;

public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final int minWidth, maxWidth, minHeight, maxHeight;

    public Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = Math.max(minWidth, maxWidth);
        this.minHeight = minHeight;
        this.maxHeight = Math.max(minHeight, maxHeight);
    }

    public Constraints loose() {
        return new Constraints(0, maxWidth, 0, maxHeight);
    }

    public int constrainWidth(int width) {
        return Math.max(minWidth, Math.min(maxWidth, width));
    }

    public int constrainHeight(int height) {
        return Math.max(minHeight, Math.min(maxHeight, height));
    }

    /** Shrinks by the given amounts, as padding does. */
    public Constraints inset(int horizontal, int vertical) {
        return new Constraints(Math.max(0, minWidth - horizontal), minus(maxWidth, horizontal),
                Math.max(0, minHeight - vertical), minus(maxHeight, vertical));
    }

    static int minus(int max, int amount) {
        return max == INFINITY ? INFINITY : Math.max(0, max - amount);
    }

    public static long size(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** The packed size held within the packed constraints. */
    public static long constrain(long constraints, long size) {
        return size(Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width(size))),
                Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height(size))));
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }

    // Compose code also passes constraints as one packed long: four 16-bit fields (min width, max
    // width, min height, max height from the top), 0xffff standing for INFINITY.
    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) field(minWidth) << 48 | (long) field(maxWidth) << 32 | (long) field(minHeight) << 16 | field(maxHeight);
    }

    /** Constraints(...) with its defaults mask: bits 0..3 give min width 0, max width INFINITY, min height 0, max height INFINITY. */
    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return constraintsOf((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    private static int field(int value) {
        return value == INFINITY ? 0xffff : Math.min(value, 0xfffe);
    }

    private static int value(long packed, int shift) {
        int field = (int) (packed >>> shift) & 0xffff;
        return field == 0xffff ? INFINITY : field;
    }

    public static int minWidth(long constraints) {
        return value(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return value(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return value(constraints, 0);
    }
}
