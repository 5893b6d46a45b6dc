// Stands in for the plain Compose modifier elements (size, padding, background, click, ...): the
// element does the work, its node only holds the current element and per-node state.
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class SimpleElement extends ModifierElement {
    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        // LayoutNode.setModifier lays its node out again once all elements are updated.
        ((Node) node).element = this;
    }

    protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
        return next.measure(c);
    }

    protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
        next.draw(canvas);
    }

    protected void semantics(Node node, Semantics semantics) {
    }

    protected boolean handlesPointer() {
        return false;
    }

    protected boolean scrolls() {
        return false;
    }

    protected boolean scrollsAlong(float dx, float dy) {
        return true;
    }

    protected boolean pointer(Node node, MotionEvent event, float x, float y) {
        return false;
    }

    protected Object parentData(Object data) {
        return data;
    }

    public static final class Node extends ModifierNode {
        public SimpleElement element;
        /** Whatever the element keeps between events (pressed state, scroll offset, ...). */
        public Object state;

        @Override
        public long measure(Constraints constraints, LayoutNode.Chain next) {
            return element.measure(this, constraints, next);
        }

        @Override
        public void draw(Canvas canvas, LayoutNode.Chain next) {
            element.draw(this, canvas, next);
        }

        @Override
        public void semantics(Semantics semantics) {
            element.semantics(this, semantics);
        }

        @Override
        public boolean handlesPointer() {
            return element.handlesPointer();
        }

        @Override
        public boolean scrolls() {
            return element.scrolls();
        }

        @Override
        public boolean scrollsAlong(float dx, float dy) {
            return element.scrollsAlong(dx, dy);
        }

        @Override
        public boolean pointer(MotionEvent event, float x, float y) {
            return element.pointer(this, event, x, y);
        }

        @Override
        public Object parentData(Object data) {
            return element.parentData(data);
        }
    }
}
