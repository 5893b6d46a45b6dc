package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SnapshotUtils {

    public static final long[] emptyLongs = new long[0];

    /**
     * Runs block through the owner's snapshot observer, keyed to the node's observer state,
     * which is created on first use.
     */
    public static final void observeSnapshot(ModifierNode node, Function0 block) {
        ObserverNodeOwnerScope observerState = node.observer;
        if (observerState == null) {
            // The node must also be an ObserverModifierNode, or this cast throws.
            observerState = new ObserverNodeOwnerScope((ObserverModifierNode) node);
            // Stored on the node so later calls reuse the same state object as the observation
            // key.
            node.observer = observerState;
        }
        // The node's owner must be a ComposeView.
        ComposeView owner = (ComposeView) NodeLookup.findOwner(node);
        owner.getSnapshotObserver().observer.observeReads(observerState, ObserverNodeOwnerScope.KEY, block);
    }
}
