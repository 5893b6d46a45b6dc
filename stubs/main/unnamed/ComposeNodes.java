// Stands in for Compose UI's ComposeUiNode.Companion: the node constructor and the node setters.
package unnamed;

public final class ComposeNodes {
    /** The companion object itself (ComposeUiNode.Companion), as the interface's field holds it. */
    public static final ComposeNodes INSTANCE = new ComposeNodes();
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(1);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);

    private ComposeNodes() {
    }
}
