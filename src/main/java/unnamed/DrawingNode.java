package unnamed;

public final class DrawingNode extends UiNodeBase implements DrawNodeTrait, CacheableNode {
    public Transform painter;
    public boolean skipDraw;

    @Override
    public final void drawContent(ContentScope contentScope) {
        // skipDraw suppresses painting but keeps the node. painter must be set before drawing.
        if (!this.skipDraw) {
            this.painter.draw(contentScope);
        }
    }

    /**
     * Always reports itself as cacheable.
     */
    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final Object getNodeKind() {
        return ValueCodec.DRAWING;
    }
}
