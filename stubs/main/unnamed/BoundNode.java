// Stands in for Compose foundation's window-insets padding node: pads its content by the insets
// that its handler picks from the host view's WindowInsetsHolder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundNode extends ModifierNode {
    public Function1 handler;
    public WindowInsetsHolder owner;
    public BoundValue value;

    public BoundNode(BoundValue value) {
        this.value = value;
    }

    @Override
    public long measure(Constraints constraints, LayoutNode.Chain next) {
        ComposeView view = layoutNode.owner();
        if (owner == null && view != null) {
            owner = WindowInsetsHolder.of(view);
        }
        if (owner != null) {
            value = (BoundValue) handler.invoke(owner);
        }
        int h = value.left + value.right, v = value.top + value.bottom;
        long inner = next.measure(constraints.inset(h, v));
        innerX = value.left;
        innerY = value.top;
        return Constraints.size(constraints.constrainWidth(Constraints.width(inner) + h), constraints.constrainHeight(Constraints.height(inner) + v));
    }
}
