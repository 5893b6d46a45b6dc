package unnamed;

/**
 * Derives intrinsic sizes by calling measure with fixed constraints and a wrapped measurable that
 * records which dimension and whether the min or max size is queried.
 */
public interface IntrinsicMeasurePolicy extends DelegatableNode {
    MeasureOutcome measure(MeasureContext measureScope, MeasurableItem measurable, long constraints);

    default int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicMinMax minMax = IntrinsicMinMax.Min;
        long constraints = Constraints.constraintsOf(0, i, 0, 0, 13);
        // Each query builds a fresh measure scope around the intrinsic scope, keeping its layout
        // direction, so measure sees the same direction as the caller.
        Direction layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return this.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection), new IntrinsicMeasurableWrapper(measurable, minMax, dimension, (byte) 2), constraints).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicMinMax minMax = IntrinsicMinMax.Min;
        long constraints = Constraints.constraintsOf(0, 0, 0, i, 7);
        Direction layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return this.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection), new IntrinsicMeasurableWrapper(measurable, minMax, dimension, (byte) 2), constraints).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicMinMax minMax = IntrinsicMinMax.Max;
        long constraints = Constraints.constraintsOf(0, 0, 0, i, 7);
        Direction layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return this.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection), new IntrinsicMeasurableWrapper(measurable, minMax, dimension, (byte) 2), constraints).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicMinMax minMax = IntrinsicMinMax.Max;
        long constraints = Constraints.constraintsOf(0, i, 0, 0, 13);
        Direction layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return this.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection), new IntrinsicMeasurableWrapper(measurable, minMax, dimension, (byte) 2), constraints).getHeight();
    }
}
