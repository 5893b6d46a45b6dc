// Stands in for Compose UI's VectorNode: a group or a path of an ImageVector.
package unnamed;

public abstract class VectorNode {
}
