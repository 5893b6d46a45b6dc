// Stands in for Compose foundation's HorizontalPager: the current page is composed (and its
// neighbours while dragged), each as wide as the pager, side by side; a horizontal drag of a
// quarter of the width turns the page (no fling, no animation).
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class Pagers {
    private Pagers() {
    }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, flingBehavior, verticalAlignment,
     * reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent(scope, page)); the
     * optional ones take their defaults here.
     */
    public static void pager(PagerState state, Modifier modifier, Object contentPadding, Object pageSize, Object flingBehavior,
            Alignment verticalAlignment, boolean reverseLayout, Object key, Object nestedScroll, Object snapPosition,
            Function4 pageContent, Composer composer, int changed) {
        int count = state.pageCount();
        int current = state.currentPage();
        float drag = state.drag.getFloatValue();
        // the current page, and its neighbours while a drag shows them
        java.util.List<Integer> shown = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (i == current || drag != 0 && Math.abs(i - current) == 1) {
                shown.add(i);
            }
        }
        MeasurePolicy policy = (node, children, c) -> {
            // An unbounded width falls back to the minimum width here, where Compose's pager
            // throws on infinite width along its scroll direction.
            int w = c.maxWidth == Constraints.INFINITY ? c.minWidth : c.maxWidth;
            int h = c.minHeight;
            Constraints page = new Constraints(w, w, 0, c.maxHeight);
            for (LayoutNode child : children) {
                child.measure(page);
                h = Math.max(h, child.height);
            }
            h = c.constrainHeight(h);
            for (int i = 0; i < children.size(); i++) {
                LayoutNode child = children.get(i);
                child.x = (shown.get(i) - current) * w + Math.round(drag);
                // Pages are centred vertically whatever verticalAlignment is, which matches only
                // Compose's default, CenterVertically.
                child.y = (h - child.height) / 2;
            }
            return Constraints.size(w, h);
        };
        Layouts.layout((modifier != null ? modifier : IdentityModifier.INSTANCE).then(new Swipe(state)), policy, (Function2) (c, ch) -> {
            Composer pages = (Composer) c;
            for (int index : shown) {
                // Groups are keyed by page index and the key argument is ignored, unlike Compose,
                // which keys pages by it.
                pages.startReplaceGroup(index);
                Layouts.layout(SizeModifiers.FILL_WIDTH, BoxLayout.measurePolicy(Alignment.CENTER, false),
                        (Function2) (c2, ch2) -> pageContent.invoke(LayoutScope.INSTANCE, index, c2, 0), pages);
                pages.endReplaceGroup();
            }
            return null;
        }, composer);
    }

    static final class Swipe extends SimpleElement {
        final PagerState state;

        Swipe(PagerState state) {
            this.state = state;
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
            return true;
        }

        @Override
        protected boolean scrolls() {
            return true;
        }

        @Override
        protected boolean scrollsAlong(float dx, float dy) {
            return Math.abs(dx) > Math.abs(dy);
        }

        @Override
        protected boolean pointer(Node node, MotionEvent event, float x, float y) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    node.state = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (node.state != null) {
                        // The drag has no bound here, so the first and last pages can be pulled
                        // past the edge, where Compose stops the pager.
                        state.drag.setFloatValue(x - (Float) node.state);
                    }
                    break;
                default:
                    float drag = state.drag.getFloatValue();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(drag) > node.width / 4f) {
                        state.scrollTo(state.currentPage() + (drag < 0 ? 1 : -1));
                    }
                    state.drag.setFloatValue(0f);
                    node.state = null;
            }
            return true;
        }
    }
}
