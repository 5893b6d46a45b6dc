// Stands in for Compose foundation's BoxChildDataElement and VerticalAlignElement (BoxScope/RowScope.align).
package unnamed;

public final class AlignModifier extends ModifierElement {
    public final Alignment alignment;

    public AlignModifier(Alignment alignment) {
        this.alignment = alignment;
    }

    /** BoxScope.align, RowScope.align and ColumnScope.align. */
    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new AlignModifier(alignment));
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
        AlignModifier element;

        Node(AlignModifier element) {
            this.element = element;
        }

        @Override
        public Object parentData(Object data) {
            LayoutData layout = LayoutData.of(data);
            layout.align = element.alignment;
            return layout;
        }
    }
}
