// Stands in for Compose UI's DrawModifierNode: draw(scope) draws the node, calling
// scope.drawContent() for what lies under it.
package unnamed;

public interface DrawNodeTrait extends NodeBase {
    void draw(CanvasScope scope);
}
