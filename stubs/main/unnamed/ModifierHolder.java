// Stands in for Compose UI's DelegatableNode (RemoteConnectionScreens.findNodeOfKind's receiver).
package unnamed;

public interface ModifierHolder {
}
