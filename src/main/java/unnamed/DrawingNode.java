/*
 * A draw node that passes the canvas scope to its painter function on each draw unless skipDraw is
 * set; it reports itself as cacheable with the DRAWING node kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawingNode extends ModifierNode implements DrawModifierNode, CacheableNode {
    public Function1 painter;
    public boolean skipDraw;

    @Override
    public final void draw(CanvasScope contentScope) {
        if (!this.skipDraw) {
            this.painter.invoke(contentScope);
        }
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final Object getNodeKind() {
        return ValueCodec.DRAWING;
    }
}
