/*
 * Static helpers for layout code: a SparseArrayCompat lookup that treats the DELETED sentinel as
 * missing, and rewrites of packed long constraints through Constraints, which reorder the width
 * and height ranges by axis, drop minimums, or rebuild the same four bounds.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

public abstract class LayoutHelpers {
    // marks a removed entry
    public static final Object DELETED = new Object();

    /**
     * Returns null both for a missing key and for a slot holding DELETED, so a caller cannot tell
     * the two apart.
     */
    public static final Object get(SparseArrayCompat array, int key) {
        int index = array.indexOfKey(key);
        if (index >= 0) {
            Object value = array.valueAt(index);
            if (value != DELETED) {
                return value;
            }
        }

        return null;
    }

    /**
     * For Horizontal the bounds keep their order; for any other axis the height range moves into
     * the width slots and the width range into the height slots.
     */
    public static long forAxis(long constraints, LayoutOrientation axis) {
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        return Constraints.constraintsOf(axis == horizontal ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints),
                axis == horizontal ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints),
                axis == horizontal ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints),
                axis == horizontal ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints));
    }

    /**
     * Min width is always 0. Min height survives only when bit 4 of mask is set, so mask 4 keeps
     * it and mask 3 turns it into 0; both max values are kept.
     */
    public static long copyWithZeroMinWidth(int mask, long constraints) {
        return Constraints.constraintsOf(0, Constraints.maxWidth(constraints),
                (mask & 4) != 0 ? Constraints.minHeight(constraints) : 0, Constraints.maxHeight(constraints));
    }

    public static final long copy(long constraints) {
        return Constraints.constraintsOf(Constraints.minWidth(constraints), Constraints.maxWidth(constraints),
                Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
    }
}
