// Stands in for the mutable transform state an enter/exit transition element shares with its node.
package unnamed;

public final class TransformState {
}
