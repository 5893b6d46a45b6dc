/*
 * Keeps a measured child at least as large as a minimum size read from a composition local. When
 * the node is attached and that minimum is a positive number, width and height grow to it in
 * pixels. The child's inset from the grown edges is recorded in alignmentLines, and layout is
 * called with those lines and a placement block for the child.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MinimumInteractiveModifierNode extends ModifierNode implements CompositionLocalConsumerModifierNode, IntrinsicMeasurePolicy {

    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        float minSize = ((Dp) NodeQuery.currentValue(this, AlignmentKeys.MIN_LINES)).value;
        // A negative minimum is clamped to zero, and a zero minimum then turns enforcement off.
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        Placeable placeable = measurable.measure(constraints);
        boolean attached = this.layoutNode != null;
        int minSizePx = 0;
        // Enforcement needs an attached node and a minimum that is neither NaN nor zero; otherwise
        // the child's own size is kept.
        boolean enforce = attached && !Float.isNaN(minSize) && Dp.compare(minSize, 0.0f) > 0;
        if (!Float.isNaN(minSize)) {
            minSizePx = measureScope.roundToPx(minSize);
        }
        int width = placeable.width;
        if (enforce) {
            width = Math.max(width, minSizePx);
        }
        int height = placeable.height;
        if (enforce) {
            height = Math.max(height, minSizePx);
        }
        if (enforce) {
            LinkedHashMap lines = this.alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap(2);
                this.alignmentLines = lines;
            }
            AlignmentLine alignmentLine = AlignmentKeys.FIRST_BASELINE;
            // The inset is half the extra width, rounded, and clamped at zero when the child is
            // already wider. For example, a 48 px minimum with a 30 px child gives (48 - 30) / 2 =
            // 9.
            int horizontalOffset = Math.round((minSizePx - placeable.width) / 2.0f);
            lines.put(alignmentLine, Integer.valueOf(horizontalOffset < 0 ? 0 : horizontalOffset));
            AlignmentLine alignmentLine2 = AlignmentKeys.LAST_BASELINE;
            int verticalOffset = Math.round((minSizePx - placeable.height) / 2.0f);
            lines.put(alignmentLine2, Integer.valueOf(verticalOffset >= 0 ? verticalOffset : 0));
        }
        // Once created, the map stays on the node and is passed on later measures as well; until
        // then an empty map is used.
        Map lines = this.alignmentLines;
        return measureScope.layout(width, height, lines == null ? kotlin.collections.MapsKt.emptyMap() : lines, new PlacementBlock(width, placeable, height));
    }
}
