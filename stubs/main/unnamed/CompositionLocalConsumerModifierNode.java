// Stands in for Compose UI's CompositionLocalConsumerModifierNode: a node that reads composition
// locals through NodeQuery.currentValue.
package unnamed;

public interface CompositionLocalConsumerModifierNode extends DelegatableNode {
}
