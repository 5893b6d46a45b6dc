package unnamed;

/**
 * A node whose transform returns the node itself.
 */
public final class SelfValueTransform extends ModifierNode implements ValueTransformer
{

    public Object value;

    /**
     * Ignores the argument and returns this node; value is never read.
     */
    @Override
    public final Object transform(final Object obj) {
        return this;
    }
}
