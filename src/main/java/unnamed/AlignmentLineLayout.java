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
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableItem measurable, long j) {
        float f = ((DpValue) NodeQuery.currentValue(this, AlignmentKeys.MIN_LINES)).value;
        // Negative minimums are treated as zero.
        if (f < 0.0f) {
            f = 0.0f;
        }
        MeasuredItem point = measurable.measure(j);
        boolean z = this.layoutNode != null;
        int iRoundToPx = 0;
        boolean z2 = z && !Float.isNaN(f) && DpValue.compare(f, 0.0f) > 0;
        if (!Float.isNaN(f)) {
            iRoundToPx = measureScope.roundToPx(f);
        }
        int i = point.width;
        if (z2) {
            i = Math.max(i, iRoundToPx);
        }
        int i2 = point.height;
        if (z2) {
            i2 = Math.max(i2, iRoundToPx);
        }
        if (z2) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            AlignmentLine alignmentLine = AlignmentKeys.FIRST_BASELINE;
            // Negative when the child already exceeds the minimum, so it is clamped to zero.
            int g = Math.round((iRoundToPx - point.width) / 2.0f);
            linkedHashMap.put(alignmentLine, Integer.valueOf(g < 0 ? 0 : g));
            AlignmentLine alignmentLine2 = AlignmentKeys.LAST_BASELINE;
            int g2 = Math.round((iRoundToPx - point.height) / 2.0f);
            linkedHashMap.put(alignmentLine2, Integer.valueOf(g2 >= 0 ? g2 : 0));
        }
        Map linkedHashMap2 = this.alignmentLines;
        return measureScope.layout(i, i2, linkedHashMap2 == null ? kotlin.collections.MapsKt.emptyMap() : linkedHashMap2, new PlacementBlock(i, point, i2));
    }
}
