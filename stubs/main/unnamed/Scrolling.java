// Stands in for Compose foundation's verticalScroll and rememberScrollState: the content is
// measured without a height limit, clipped to the box and moved by the state's offset; a drag
// scrolls it. No fling.
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public final class Scrolling {
    private Scrolling() {
    }

    /**
     * Plain remember: unlike Compose, which uses rememberSaveable, the offset is not restored when
     * the state is recreated.
     */
    public static ScrollState rememberScrollState(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new ScrollState();
            composer.updateRememberedValue(value);
        }
        return (ScrollState) value;
    }

    public static Modifier verticalScroll(Modifier m, ScrollState state, boolean enabled) {
        return m.then(new Scroll(state, enabled));
    }

    static final class Scroll extends SimpleElement {
        final ScrollState state;
        final boolean enabled;

        Scroll(ScrollState state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }

        @Override
        protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
            long inner = next.measure(new Constraints(c.minWidth, c.maxWidth, 0, Constraints.INFINITY));
            int height = c.constrainHeight(Constraints.height(inner));
            // Only the shown offset is capped; the stored value stays above a shrunk maxValue,
            // which Compose's ScrollState lowers it to.
            state.maxValue = Math.max(0, Constraints.height(inner) - height);
            node.innerY = -Math.min(state.getValue(), state.maxValue);
            return Constraints.size(c.constrainWidth(Constraints.width(inner)), height);
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            canvas.save();
            canvas.clipRect(0, 0, node.width, node.height);
            next.draw(canvas);
            canvas.restore();
        }

        @Override
        protected boolean handlesPointer() {
            return enabled;
        }

        @Override
        protected boolean scrolls() {
            return enabled;
        }

        @Override
        protected boolean scrollsAlong(float dx, float dy) {
            return Math.abs(dy) > Math.abs(dx);
        }

        @Override
        protected boolean pointer(Node node, MotionEvent event, float x, float y) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && node.state != null) {
                if (state.scrollBy(Math.round((Float) node.state - y)) != 0) {
                    node.invalidate();
                }
            }
            node.state = event.getActionMasked() == MotionEvent.ACTION_UP ? null : (Object) y;
            return true;
        }
    }
}
