// Stands in for Compose UI's DelegatableNode: a Modifier.Node kind that other node interfaces extend.
package unnamed;

public interface NodeBase {
}
