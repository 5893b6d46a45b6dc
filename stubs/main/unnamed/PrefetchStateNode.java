// Stands in for Compose foundation's TraversablePrefetchStateNode: the node through which nested
// lazy layouts find the prefetch state of the one around them.
package unnamed;

public final class PrefetchStateNode extends ModifierNode {
    public PrefetchState prefetchState;
}
