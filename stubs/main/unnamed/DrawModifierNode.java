// Stands in for Compose UI's DrawModifierNode: draw(scope) draws the node, calling
// scope.drawContent() for what lies under it.
package unnamed;

public interface DrawModifierNode extends DelegatableNode {
    void draw(CanvasScope scope);
}
