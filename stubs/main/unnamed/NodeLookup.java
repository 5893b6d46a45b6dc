// Stands in for Compose UI's requireOwner: the host view that a modifier node's layout node is in.
package unnamed;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static ComposeView findOwner(ModifierNode node) {
        return node.layoutNode.owner();
    }
}
