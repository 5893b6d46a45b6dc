// Stands in for Compose foundation's NestedPrefetchScope with the nested prefetch item count of its
// lazy list (-1: unset).
package unnamed;

public abstract class NestedPrefetchScope {
    public int nestedPrefetchItemCount = -1;

    public abstract void schedulePrefetch(int index);
}
