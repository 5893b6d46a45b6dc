// Stands in for Compose UI's FocusTargetNode.
package unnamed;

public abstract class FocusTargetNode extends ModifierNode {
    /** Asks for focus moving in the given FocusDirection; true if the node took it. */
    public abstract boolean requestFocus(int direction);
}
