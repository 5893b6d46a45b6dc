package unnamed;

/**
 * A node whose parent data is the node itself.
 */
public final class SelfValueTransform extends ModifierNode
{

    public Object value;

    /**
     * Ignores the argument and returns this node; value is never read.
     */
    @Override
    public final Object parentData(final Object obj) {
        return this;
    }
}
