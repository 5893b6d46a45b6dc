package unnamed;

public final class ContextMenuPositionProvider implements MenuPositionProvider {
    public final ContextMenuState owner;
    public final long offset;

    public ContextMenuPositionProvider(ContextMenuState owner, long offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final long getAnchorOffset(TextTransform parentCoordinates) {
        TextTransform anchor = (TextTransform) this.owner.anchor.getValue();
        if (anchor != null) {
            if (!anchor.isPlaced()) {
                return 0L;
            }
            return parentCoordinates.convert(anchor.localPosition(this.offset));
        }
        // A missing anchor is reported; if reporting returns, the offset falls back to 0.
        Diagnostics.report("Tried to open context menu before the anchor was placed.");
        Preconditions.reportError();
        return 0L;
    }

    @Override
    public final RectOffset getAnchorBounds(TextTransform parentCoordinates) {
        // The bounds are a zero-size rectangle at the anchor offset.
        return RectOffsets.of(getAnchorOffset(parentCoordinates), 0L);
    }

    @Override
    public final PositionProviderHolder getPositionProvider() {
        return ListBuilder.createPositionProvider(this.owner);
    }
}
