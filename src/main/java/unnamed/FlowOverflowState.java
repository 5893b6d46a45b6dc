/*
 * Holds one fixed overflow setting for a flow layout: the clip type, with zero minimum lines and
 * zero minimum cross-axis size to show collapse. placeOverflow measures whichever of the see-more
 * and collapse indicators is non-null, using the horizontal axis's form of the constraints.
 */
package unnamed;

public final class FlowOverflowState {
    public final void placeOverflow(Measurable seeMore, Measurable collapse, long constraints) {
        LayoutOrientation orientation = LayoutOrientation.Horizontal;
        long axisConstraints = LayoutHelpers.forAxis(constraints, orientation);
        if (seeMore != null) {
            // Width comes first: the minimum intrinsic width under the axis constraints' max
            // height. Then the minimum height at that width is taken, and pack folds both into one
            // long.
            int width = seeMore.minIntrinsicWidth(Constraints.maxHeight(axisConstraints));
            long size = OverflowPlacement.pack(width, seeMore.minIntrinsicHeight(width));
            new OverflowPlacement(size);
        }
        if (collapse != null) {
            int width2 = collapse.minIntrinsicWidth(Constraints.maxHeight(axisConstraints));
            long size2 = OverflowPlacement.pack(width2, collapse.minIntrinsicHeight(width2));
            new OverflowPlacement(size2);
        }
    }

    /**
     * All instances compare equal, since the class carries no fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowOverflowState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant, so every instance shares one hash, matching equals.
        return Integer.hashCode(0) + DataClassSupport.hashInt(0, OverflowType.Clip.hashCode() * 31, 31);
    }

    public final String toString() {
        OverflowType overflowType = OverflowType.Clip;
        return "FlowLayoutOverflowState(type=" + overflowType + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
