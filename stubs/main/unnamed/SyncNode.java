// Stands in for a Compose UI traversable modifier node that pushes its pending state to the nodes
// of its kind (NodeSyncer is its traversal lambda) and reacts when its applied state changes.
package unnamed;

public abstract class SyncNode extends ModifierNode implements TraversableNode {
    public SyncValue pendingState;
    public SyncValue appliedState;

    public abstract void onAppliedStateChanged();
}
