package unnamed;

import androidx.collection.SparseArrayCompat;
import androidx.collection.internal.ContainerHelpersKt;

public abstract class LayoutHelpers {
    // marks a removed entry
    public static final Object DELETED = new Object();

    /**
     * Binary search over the sorted keys. Returns null both for an absent key and for one marked
     * DELETED.
     */
    public static final Object get(SparseArrayCompat array, int key) {
        int index = ContainerHelpersKt.binarySearch(array.keys, array.size, key);
        if (index >= 0) {
            Object value = array.values[index];
            if (value != DELETED) {
                return value;
            }
        }

        return null;
    }

    /**
     * Puts the given axis first. Horizontal keeps width then height, and any other axis swaps
     * them, so callers can work in main and cross terms.
     */
    public static long forAxis(long constraints, LayoutAxis axis) {
        LayoutAxis horizontal = LayoutAxis.Horizontal;
        return ConstraintsBuilder.create(axis == horizontal ? ConstraintsReader.minWidth(constraints) : ConstraintsReader.minHeight(constraints),
                axis == horizontal ? ConstraintsReader.maxWidth(constraints) : ConstraintsReader.maxHeight(constraints),
                axis == horizontal ? ConstraintsReader.minHeight(constraints) : ConstraintsReader.minWidth(constraints),
                axis == horizontal ? ConstraintsReader.maxHeight(constraints) : ConstraintsReader.maxWidth(constraints));
    }

    /**
     * Minimum width is always dropped to 0. Minimum height is kept only when bit 4 of mask is set.
     * Maxima stay unchanged.
     */
    public static long copyWithZeroMinWidth(int mask, long constraints) {
        return ConstraintsBuilder.create(0, ConstraintsReader.maxWidth(constraints),
                (mask & 4) != 0 ? ConstraintsReader.minHeight(constraints) : 0, ConstraintsReader.maxHeight(constraints));
    }

    public static final long copy(long constraints) {
        return ConstraintsBuilder.create(ConstraintsReader.minWidth(constraints), ConstraintsReader.maxWidth(constraints),
                ConstraintsReader.minHeight(constraints), ConstraintsReader.maxHeight(constraints));
    }
}
