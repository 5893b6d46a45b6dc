// Stands in for Compose UI's currentValueOf(CompositionLocal) on a modifier node: the value of the
// local at the node's layout node.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class NodeQuery {
    private NodeQuery() {
    }

    public static Object currentValue(ModifierNode node, CompositionLocal local) {
        return node.layoutNode.locals.get(local);
    }
}
