// Stands in for Compose UI's ComposeUiNode.Constructor: what createNode builds.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<LayoutNode> {
    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
