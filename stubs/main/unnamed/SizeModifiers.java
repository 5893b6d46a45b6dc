// Stands in for Compose foundation's size modifiers: size, width, height, widthIn, defaultMinSize,
// fillMaxWidth/Height/Size and aspectRatio. Sizes are in dp; NaN leaves a bound as it comes.
package unnamed;

/**
 * Every size is always clamped into the incoming bounds, and fill takes no fraction, so it always
 * fills the whole bounded maximum, as Compose's default fraction of 1 does.
 */
public final class SizeModifiers {
    public static final Modifier FILL_WIDTH = new Fill(true, false);
    public static final Modifier FILL_HEIGHT = new Fill(false, true);
    public static final Modifier FILL_SIZE = new Fill(true, true);
    private static final float NONE = Float.NaN;

    private SizeModifiers() {
    }

    public static Modifier size(Modifier m, float size) {
        return m.then(new Size(size, size, size, size, true));
    }

    public static Modifier size(Modifier m, float width, float height) {
        return m.then(new Size(width, width, height, height, true));
    }

    public static Modifier width(Modifier m, float width) {
        return m.then(new Size(width, width, NONE, NONE, true));
    }

    public static Modifier height(Modifier m, float height) {
        return m.then(new Size(NONE, NONE, height, height, true));
    }

    /** mask bit 0: no minimum, bit 1: no maximum. */
    public static Modifier widthIn(Modifier m, float min, float max, int mask) {
        return m.then(new Size((mask & 1) != 0 ? NONE : min, (mask & 2) != 0 ? NONE : max, NONE, NONE, false));
    }

    /** Minimums that apply only where the incoming constraints have none; mask bits default a side to none. */
    public static Modifier defaultMinSize(Modifier m, float width, float height, int mask) {
        return m.then(new MinSize((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height));
    }

    public static Modifier aspectRatio(Modifier m, float ratio) {
        return m.then(new AspectRatio(ratio));
    }

    static final class Size extends SimpleElement {
        final float minWidth, maxWidth, minHeight, maxHeight;
        final boolean enforce;

        Size(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforce) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.enforce = enforce;
        }

        private static int clamp(float dp, Node node, int low, int high, int fallback) {
            if (Float.isNaN(dp)) {
                return fallback;
            }
            int px = Math.round(node.toPx(dp));
            return Math.max(low, Math.min(high, px));
        }

        @Override
        protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
            int maxW = clamp(maxWidth, node, c.minWidth, c.maxWidth, c.maxWidth);
            int minW = Math.min(maxW, clamp(minWidth, node, c.minWidth, c.maxWidth, c.minWidth));
            int maxH = clamp(maxHeight, node, c.minHeight, c.maxHeight, c.maxHeight);
            int minH = Math.min(maxH, clamp(minHeight, node, c.minHeight, c.maxHeight, c.minHeight));
            long size = next.measure(new Constraints(minW, maxW, minH, maxH));
            return Constraints.size(c.constrainWidth(Constraints.width(size)), c.constrainHeight(Constraints.height(size)));
        }
    }

    static final class MinSize extends SimpleElement {
        final float width, height;

        MinSize(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
            int minW = c.minWidth == 0 ? Math.min(c.maxWidth, Math.round(node.toPx(width))) : c.minWidth;
            int minH = c.minHeight == 0 ? Math.min(c.maxHeight, Math.round(node.toPx(height))) : c.minHeight;
            return next.measure(new Constraints(minW, c.maxWidth, minH, c.maxHeight));
        }
    }

    static final class Fill extends SimpleElement {
        final boolean width, height;

        Fill(boolean width, boolean height) {
            this.width = width;
            this.height = height;
        }

        @Override
        protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
            boolean w = width && c.maxWidth != Constraints.INFINITY, h = height && c.maxHeight != Constraints.INFINITY;
            return next.measure(new Constraints(w ? c.maxWidth : c.minWidth, c.maxWidth, h ? c.maxHeight : c.minHeight, c.maxHeight));
        }
    }

    static final class AspectRatio extends SimpleElement {
        final float ratio;

        AspectRatio(float ratio) {
            this.ratio = ratio;
        }

        /**
         * Compose also tries other candidate sizes, including the minimum bounds. This stub
         * settles on the maximum width, or the maximum height times ratio when the width is
         * unbounded, then cuts the height to its maximum and measures the child tightly.
         */
        @Override
        protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
            int w = c.maxWidth != Constraints.INFINITY ? c.maxWidth : Math.round(c.maxHeight * ratio);
            int h = Math.round(w / ratio);
            if (h > c.maxHeight) {
                h = c.maxHeight;
                w = Math.round(h * ratio);
            }
            return next.measure(new Constraints(w, w, h, h));
        }
    }
}
