// Stands in for Compose UI's DrawModifierNode.invalidateDraw: the node's layout node draws again.
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidateDraw(ModifierNode node) {
        node.invalidate();
    }
}
