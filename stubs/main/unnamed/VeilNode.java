// Stands in for the node of Compose animation's enter/exit "veil" element: what the element gives it.
package unnamed;

public final class VeilNode extends ModifierNode {
    public VeilAnimation animation;
    public EnterTransition enter;
    public ExitTransition exit;
    public TransformState transformState;
}
