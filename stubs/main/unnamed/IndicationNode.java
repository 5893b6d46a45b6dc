// Stands in for material3's theme-aware ripple node (DelegatingThemeAwareRippleNode): its ripple
// settings and the ripple node it delegates to; delegation is the concrete node's.
package unnamed;

public abstract class IndicationNode extends ModifierNode {
    public IndicationDelegate delegateNode;
    public InteractionSource interactions;
    public boolean bounded;
    public float radius;

    public abstract void addDelegate(IndicationDelegate delegate);

    public abstract void removeDelegate(IndicationDelegate delegate);
}
