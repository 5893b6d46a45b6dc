// Stands in for Compose foundation's BoxChildDataElement and VerticalAlignElement (BoxScope/RowScope.align).
package unnamed;

public final class AlignModifier extends SimpleElement {
    public final Alignment alignment;

    public AlignModifier(Alignment alignment) {
        this.alignment = alignment;
    }

    /** BoxScope.align, RowScope.align and ColumnScope.align. */
    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new AlignModifier(alignment));
    }

    @Override
    protected Object parentData(Object data) {
        LayoutData layout = LayoutData.of(data);
        layout.align = alignment;
        return layout;
    }
}
