// Stands in for Compose UI's DelegatableNode: a Modifier.Node kind that other node interfaces extend
// (and the receiver of RemoteConnectionScreens.findNodeOfKind, a NodeHolder).
package unnamed;

public interface DelegatableNode {
}
