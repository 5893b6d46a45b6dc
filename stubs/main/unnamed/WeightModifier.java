// Stands in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

public final class WeightModifier extends SimpleElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    protected Object parentData(Object data) {
        LayoutData layout = LayoutData.of(data);
        layout.weight = weight;
        layout.fill = fill;
        return layout;
    }
}
