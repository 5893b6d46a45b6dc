// Stands in for Compose UI's Modifier.Node as findNodeOfKind walks it: its node, child link and kind sets.
package unnamed;

public class NodeHolder implements DelegatableNode {
    public NodeHolder node = this;
    public NodeHolder child;
    public int kindSet;
    public int aggregateKindSet;
}
