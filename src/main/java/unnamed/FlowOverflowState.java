package unnamed;

public final class FlowOverflowState {
    /**
     * Measures each indicator on the cross axis of a horizontal layout. Either measurable may be
     * null and is then skipped.
     */
    public final void placeOverflow(bn1 measurable, bn1 measurable2, long j) {
        xd1 orientation = xd1.Horizontal;
        long jSwapAxes = LayoutHelpers.swapAxes(j, orientation);
        if (measurable != null) {
            int iAxisOf = measurable.V(Coordinates.axisOf(jSwapAxes));
            long size = OverflowPlacement.pack(iAxisOf, measurable.d0(iAxisOf));
            new OverflowPlacement(size);
        }
        if (measurable2 != null) {
            int iAxisOf2 = measurable2.V(Coordinates.axisOf(jSwapAxes));
            long size2 = OverflowPlacement.pack(iAxisOf2, measurable2.d0(iAxisOf2));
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
        return Integer.hashCode(0) + Cleanup.combine(0, OverflowType.Clip.hashCode() * 31, 31);
    }

    public final String toString() {
        OverflowType overflowType = OverflowType.Clip;
        return "FlowLayoutOverflowState(type=" + overflowType + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
