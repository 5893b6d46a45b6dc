// Stands in for the Compose UI modifier node whose pending update TypedTask kind 23 drops before invalidating it.
package unnamed;

public abstract class OverlayNode extends ModifierNode {
    public Object pending;
}
