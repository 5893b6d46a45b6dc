// Stands in for Compose foundation's IntrinsicSizeModifier node: measures the child with the
// constraints measureHeightConstraint gives (kept inside the incoming ones when isMatchParent).
package unnamed;

public abstract class IntrinsicSizeModifier extends ModifierNode implements IntrinsicMeasurePolicy {
    public final byte kind;

    public IntrinsicSizeModifier(byte kind) {
        this.kind = kind;
    }

    public abstract long measureHeightConstraint(Measurable measurable, long constraints);

    public boolean isMatchParent() {
        return true;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long content = measureHeightConstraint(measurable, constraints);
        if (isMatchParent()) {
            int minW = Constraints.minWidth(constraints), maxW = Constraints.maxWidth(constraints);
            int minH = Constraints.minHeight(constraints), maxH = Constraints.maxHeight(constraints);
            content = Constraints.constraintsOf(clamp(Constraints.minWidth(content), minW, maxW), clamp(Constraints.maxWidth(content), minW, maxW),
                    clamp(Constraints.minHeight(content), minH, maxH), clamp(Constraints.maxHeight(content), minH, maxH));
        }
        Placeable placeable = measurable.measure(content);
        return scope.layout(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(),
                placementScope -> {
                    PlacementScope.place((PlacementScope) placementScope, placeable, 0L);
                    return kotlin.Unit.INSTANCE;
                });
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
