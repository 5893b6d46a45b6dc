package unnamed;

public abstract class SnapshotUtils {

    public static final long[] emptyLongs = new long[0];

    /**
     * Runs block through the owner's snapshot observer, keyed to the node's observer state,
     * which is created on first use.
     */
    public static final void observeSnapshot(ModifierNode node, ValueProvider block) {
        ObserverState observerState = node.observer;
        if (observerState == null) {
            // The node must also be an ObserverOwner, or this cast throws.
            observerState = new ObserverState((ObserverOwner) node);
            // Stored on the node so later calls reuse the same state object as the observation
            // key.
            node.observer = observerState;
        }
        // The node's owner must be an AutofillView.
        AutofillView specImpl = (AutofillView) NodeLookup.findOwner(node);
        ObserverKey key = ObserverState.KEY;
        specImpl.getSnapshotObserver().observer.observe(observerState, key, block);
    }
}
