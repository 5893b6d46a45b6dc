// Stands in for Compose foundation's padding modifiers (dp); a set mask bit leaves that side at 0.
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier padding(Modifier m, float all) {
        return m.then(new Padding(all, all, all, all));
    }

    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return m.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** mask bit 0: horizontal 0, bit 1: vertical 0. */
    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /** mask bits 0-3: start, top, end, bottom 0. */
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return m.then(new Padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    static final class Padding extends SimpleElement {
        final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
            // Start is always the left edge here, whatever the layout direction, and negative
            // values pass through; Compose swaps start and end for right-to-left layouts and
            // rejects negative padding.
            int s = Math.round(node.toPx(start)), t = Math.round(node.toPx(top));
            int h = s + Math.round(node.toPx(end)), v = t + Math.round(node.toPx(bottom));
            long inner = next.measure(c.inset(h, v));
            node.innerX = s;
            node.innerY = t;
            return Constraints.size(c.constrainWidth(Constraints.width(inner) + h), c.constrainHeight(Constraints.height(inner) + v));
        }
    }
}
