// Stands in for Compose UI's TraversableNode: a node that a traversal of its kind visits.
package unnamed;

public interface TraversableNode extends DelegatableNode {
}
