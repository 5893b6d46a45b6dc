package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLineLayout extends ModifierNode implements AlignmentAware, IntrinsicMeasurePolicy {

    public LinkedHashMap alignmentLines;

    /**
     * When active with a positive minimum, width and height grow to at least that minimum, and the
     * alignment lines record half the added space. Example: minimum 48px and child width 30 gives
     * width 48 and offset 9.
     */
    @Override
    public final hn1 measure(in1 measureScope, bn1 measurable, long j) {
        float f = ((wg0) NodeQuery.currentValue(this, AlignmentKeys.MIN_LINES)).T;
        // Negative minimums are treated as zero.
        if (f < 0.0f) {
            f = 0.0f;
        }
        g42 point = measurable.e(j);
        boolean z = this.active;
        int iRoundToPx = 0;
        boolean z2 = z && !Float.isNaN(f) && wg0.a(f, 0.0f) > 0;
        if (!Float.isNaN(f)) {
            iRoundToPx = measureScope.S(f);
        }
        int i = point.T;
        if (z2) {
            i = Math.max(i, iRoundToPx);
        }
        int i2 = point.U;
        if (z2) {
            i2 = Math.max(i2, iRoundToPx);
        }
        if (z2) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            kd3 alignmentLine = AlignmentKeys.FIRST_BASELINE;
            // Negative when the child already exceeds the minimum, so it is clamped to zero.
            int g = Math.round((iRoundToPx - point.T) / 2.0f);
            linkedHashMap.put(alignmentLine, Integer.valueOf(g < 0 ? 0 : g));
            v01 alignmentLine2 = AlignmentKeys.LAST_BASELINE;
            int g2 = Math.round((iRoundToPx - point.U) / 2.0f);
            linkedHashMap.put(alignmentLine2, Integer.valueOf(g2 >= 0 ? g2 : 0));
        }
        Map linkedHashMap2 = this.alignmentLines;
        return measureScope.p0(i, i2, linkedHashMap2 == null ? pl0.T : linkedHashMap2, new PlacementBlock(i, point, i2));
    }
}
