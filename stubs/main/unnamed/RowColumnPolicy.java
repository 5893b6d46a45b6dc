// Stands in for Compose foundation's RowColumnMeasurePolicy: children side by side along the main
// axis, weighted children sharing what is left.
package unnamed;

import java.util.List;

public final class RowColumnPolicy implements MeasurePolicy {
    public final boolean horizontal;
    public final Arrangement arrangement;
    public final Alignment alignment;

    public RowColumnPolicy(boolean horizontal, Arrangement arrangement, Alignment alignment) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    private int main(LayoutNode n) {
        return horizontal ? n.width : n.height;
    }

    private int cross(LayoutNode n) {
        return horizontal ? n.height : n.width;
    }

    private Constraints axis(int mainMin, int mainMax, int crossMax) {
        return horizontal ? new Constraints(mainMin, mainMax, 0, crossMax) : new Constraints(0, crossMax, mainMin, mainMax);
    }

    @Override
    public long measure(LayoutNode node, List<LayoutNode> children, Constraints c) {
        int mainMax = horizontal ? c.maxWidth : c.maxHeight;
        int mainMin = horizontal ? c.minWidth : c.minHeight;
        int crossMax = horizontal ? c.maxHeight : c.maxWidth;
        int crossMin = horizontal ? c.minHeight : c.minWidth;
        int gap = Math.round(arrangement.spacing * node.density());
        float totalWeight = 0;
        int used = gap * Math.max(0, children.size() - 1);
        int crossSize = 0;
        for (LayoutNode child : children) {
            LayoutData data = LayoutData.of(child.parentData());
            if (data.weight > 0) {
                totalWeight += data.weight;
                continue;
            }
            child.measure(axis(0, Constraints.minus(mainMax, used), crossMax));
            used += main(child);
            crossSize = Math.max(crossSize, cross(child));
        }
        if (totalWeight > 0) {
            int left = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - used);
            for (LayoutNode child : children) {
                LayoutData data = LayoutData.of(child.parentData());
                if (data.weight > 0) {
                    // Each share is rounded on its own, so the shares can miss what is left by a
                    // pixel or more: 100 left over three equal weights gives 33 each, 99 in all,
                    // while Compose hands out the rounding remainder, giving 34, 33 and 33.
                    int share = Math.round(left * data.weight / totalWeight);
                    child.measure(axis(data.fill ? share : 0, share, crossMax));
                    used += main(child);
                    crossSize = Math.max(crossSize, cross(child));
                }
            }
        }
        int mainSize = totalWeight > 0 && mainMax != Constraints.INFINITY ? mainMax : Math.max(used, mainMin);
        crossSize = Math.max(crossSize, crossMin);
        int[] sizes = new int[children.size()];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = main(children.get(i));
        }
        int[] positions = arrangement.arrange(node.density(), mainSize, sizes);
        for (int i = 0; i < sizes.length; i++) {
            LayoutNode child = children.get(i);
            Alignment align = LayoutData.of(child.parentData()).align;
            align = align != null ? align : alignment;
            if (horizontal) {
                child.x = positions[i];
                child.y = align.alignVertically(child.height, crossSize);
            } else {
                child.y = positions[i];
                child.x = align.alignHorizontally(child.width, crossSize);
            }
        }
        return horizontal ? Constraints.size(mainSize, crossSize) : Constraints.size(crossSize, mainSize);
    }
}
