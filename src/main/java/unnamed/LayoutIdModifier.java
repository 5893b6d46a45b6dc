package unnamed;

/**
 * A node whose parent data is the node itself.
 */
public final class LayoutIdModifier extends ModifierNode
{

    public Object layoutId;

    /**
     * Ignores the argument and returns this node; layoutId is never read here.
     */
    @Override
    public final Object parentData(final Object parentData) {
        return this;
    }
}
