// Stands in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

public final class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    static final class Node extends ModifierNode {
        WeightModifier element;

        Node(WeightModifier element) {
            this.element = element;
        }

        @Override
        public Object parentData(Object data) {
            LayoutData layout = LayoutData.of(data);
            layout.weight = element.weight;
            layout.fill = element.fill;
            return layout;
        }
    }
}
