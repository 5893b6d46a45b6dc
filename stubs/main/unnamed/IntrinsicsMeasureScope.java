// Stands in for Compose UI's IntrinsicsMeasureScope: the measure scope of a default intrinsic query,
// with the caller's density and lookahead and the given layout direction.
package unnamed;

public final class IntrinsicsMeasureScope implements MeasureScope {
    private final IntrinsicMeasureScope scope;
    private final LayoutDirection layoutDirection;

    public IntrinsicsMeasureScope(IntrinsicMeasureScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookahead() {
        return scope.isLookahead();
    }

    @Override
    public int roundToPx(float dp) {
        return scope.roundToPx(dp);
    }
}
