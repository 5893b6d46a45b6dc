// Stands in for Compose foundation's Box: its measure policy and the childless Box(modifier).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** Children stacked, each placed by its align() or the box's alignment. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return (node, children, c) -> {
            Constraints inner = propagateMinConstraints ? c : c.loose();
            int w = c.minWidth, h = c.minHeight;
            // Unlike Compose's Box, no child here is measured to match the box's final size; every
            // child counts toward it.
            for (LayoutNode child : children) {
                child.measure(inner);
                w = Math.max(w, child.width);
                h = Math.max(h, child.height);
            }
            w = c.constrainWidth(w);
            h = c.constrainHeight(h);
            for (LayoutNode child : children) {
                Alignment align = LayoutData.of(child.parentData()).align;
                align = align != null ? align : alignment;
                child.x = align.alignHorizontally(child.width, w);
                child.y = align.alignVertically(child.height, h);
            }
            return Constraints.size(w, h);
        };
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        Layouts.layout(modifier, MeasurePolicy.EMPTY, null, composer);
    }
}
