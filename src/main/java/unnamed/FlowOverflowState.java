package unnamed;

public final class FlowOverflowState {
    /**
     * Measures each indicator on the cross axis of a horizontal layout. Either measurable may be
     * null and is then skipped.
     */
    public final void placeOverflow(MeasurableItem measurable, MeasurableItem measurable2, long j) {
        LayoutAxis orientation = LayoutAxis.Horizontal;
        long jSwapAxes = LayoutHelpers.forAxis(j, orientation);
        if (measurable != null) {
            int iAxisOf = measurable.minIntrinsicWidth(Constraints.maxHeight(jSwapAxes));
            long size = OverflowPlacement.pack(iAxisOf, measurable.minIntrinsicHeight(iAxisOf));
            new OverflowPlacement(size);
        }
        if (measurable2 != null) {
            int iAxisOf2 = measurable2.minIntrinsicWidth(Constraints.maxHeight(jSwapAxes));
            long size2 = OverflowPlacement.pack(iAxisOf2, measurable2.minIntrinsicHeight(iAxisOf2));
            new OverflowPlacement(size2);
        }
    }

    /**
     * The class holds no state, so all instances are equal and hashCode is constant to match.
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
        return Integer.hashCode(0) + Compat.hashInt(0, OverflowType.Clip.hashCode() * 31, 31);
    }

    public final String toString() {
        OverflowType overflowType = OverflowType.Clip;
        return "FlowLayoutOverflowState(type=" + overflowType + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
