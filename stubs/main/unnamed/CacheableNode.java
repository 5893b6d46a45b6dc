// Stands in for the Modifier.Node members a draw node overrides: whether it may be invalidated
// automatically, and its traverse key.
package unnamed;

public interface CacheableNode extends DelegatableNode {
    boolean isCacheable();

    Object getNodeKind();
}
