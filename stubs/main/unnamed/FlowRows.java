// Stands in for Compose foundation's FlowRow: children in rows of at most maxItemsInEachRow that
// also wrap when the width runs out; within a row, weighted children share what is left.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class FlowRows {
    private FlowRows() {
    }

    /** content is called as content.invoke(scope, Composer, changed). */
    public static void flowRow(Modifier modifier, Arrangement horizontal, Arrangement vertical, Alignment itemAlignment,
            int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed) {
        // maxLines is never used: every row is laid out, unlike Compose's FlowRow, which lays out
        // at most maxLines rows.
        FlowPolicy policy = new FlowPolicy(horizontal != null ? horizontal : Arrangements.START,
                vertical != null ? vertical : Arrangements.TOP, itemAlignment != null ? itemAlignment : Alignment.TOP,
                maxItemsInEachRow > 0 ? maxItemsInEachRow : Integer.MAX_VALUE);
        Layouts.layout(modifier != null ? modifier : IdentityModifier.INSTANCE, policy,
                (c, flags) -> content.invoke(policy, c, 0), composer);
    }

    static final class FlowPolicy implements MeasurePolicy {
        final Arrangement horizontal, vertical;
        final Alignment itemAlignment;
        final int maxItems;

        FlowPolicy(Arrangement horizontal, Arrangement vertical, Alignment itemAlignment, int maxItems) {
            this.horizontal = horizontal;
            this.vertical = vertical;
            this.itemAlignment = itemAlignment;
            this.maxItems = maxItems;
        }

        @Override
        public long measure(LayoutNode node, List<LayoutNode> children, Constraints c) {
            int gap = Math.round(horizontal.spacing * node.density());
            int rowGap = Math.round(vertical.spacing * node.density());
            List<List<LayoutNode>> rows = new ArrayList<>();
            List<LayoutNode> row = new ArrayList<>();
            int used = 0;
            for (LayoutNode child : children) {
                child.measure(new Constraints(0, c.maxWidth, 0, Constraints.INFINITY));
                int width = LayoutData.of(child.parentData()).weight > 0 ? 0 : child.width;
                if (!row.isEmpty() && (row.size() == maxItems || used + gap + width > c.maxWidth)) {
                    rows.add(row);
                    row = new ArrayList<>();
                    used = 0;
                }
                used += (row.isEmpty() ? 0 : gap) + width;
                row.add(child);
            }
            if (!row.isEmpty()) {
                rows.add(row);
            }
            RowColumnPolicy rowPolicy = new RowColumnPolicy(true, horizontal, itemAlignment);
            int width = 0, top = 0;
            for (List<LayoutNode> items : rows) {
                long size = rowPolicy.measure(node, items, new Constraints(0, c.maxWidth, 0, Constraints.INFINITY));
                for (LayoutNode item : items) {
                    item.y += top;
                }
                width = Math.max(width, Constraints.width(size));
                top += Constraints.height(size) + rowGap;
            }
            int height = rows.isEmpty() ? 0 : top - rowGap;
            return Constraints.size(c.constrainWidth(width), c.constrainHeight(height));
        }
    }
}
