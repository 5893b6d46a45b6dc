// Stands in for Compose foundation's DefaultDebugIndication node: whether its box is pressed, focused
// or hovered (its overlay drawing is not needed here).
package unnamed;

public final class CardNode extends ModifierNode {
    public boolean pressed, focused, hovered;
}
