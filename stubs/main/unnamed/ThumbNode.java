// Stands in for Material 3's Switch ThumbNode: sizes the thumb (24 dp checked, 16 dp unchecked) and
// moves it to its end of the 52×32 dp track (no animation).
package unnamed;

public final class ThumbNode extends ModifierNode {
    public InteractionSource interactionSource;
    public boolean checked;
    public AnimationSpecs.Spec animationSpec;
    /** A size in dp that overrides the thumb's, or NaN; width/height hold it once set. */
    public float widthDp, heightDp;
    public Float width, height;

    @Override
    public long measure(Constraints constraints, LayoutNode.Chain next) {
        float size = checked ? 24f : 16f;
        int w = Math.round(toPx(width != null ? width : size)), h = Math.round(toPx(height != null ? height : size));
        next.measure(new Constraints(w, w, h, h));
        innerX = Math.round(checked ? toPx(52f - 4f) - w : toPx(16f) - w / 2f);
        return Constraints.size(innerX + w, h);
    }
}
