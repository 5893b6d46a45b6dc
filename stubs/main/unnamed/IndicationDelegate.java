// Stands in for the ripple node material3 creates (createRippleModifierNode); the stand-in draws no
// ripple.
package unnamed;

public final class IndicationDelegate extends ModifierNode {
    public final InteractionSource interactions;
    public final boolean bounded;
    public final float radius;
    public final NodeColorSupplier color;
    public final ValueProvider colors;

    public IndicationDelegate(InteractionSource interactions, boolean bounded, float radius, NodeColorSupplier color, ValueProvider colors) {
        this.interactions = interactions;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.colors = colors;
    }
}
