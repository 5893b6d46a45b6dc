/*
 * Supplies default intrinsic sizes by running the ordinary measure() against a measurable that
 * answers with intrinsic sizes, then reading width or height from the result. Each query wraps the
 * scope with its layout direction and the measurable with the min or max mode and the asked
 * dimension. The min and max variants build the same constraints and differ only in that mode.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends DelegatableNode {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    /**
     * For a height query, i is the width available; it goes into the constraints' width position,
     * and the measured height is the answer.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        IntrinsicWidthHeight dimension = IntrinsicWidthHeight.Height;
        IntrinsicMinMax minMax = IntrinsicMinMax.Min;
        long constraints = Constraints.constraintsOf(0, i, 0, 0, 13);
        LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return this.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection), new DefaultIntrinsicMeasurable(measurable, minMax, dimension, (byte) 2), constraints).getHeight();
    }

    /**
     * For a width query, i is the height available and sits in the fourth position, where the
     * height queries pass zero; the measured width is returned.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        IntrinsicWidthHeight dimension = IntrinsicWidthHeight.Width;
        IntrinsicMinMax minMax = IntrinsicMinMax.Min;
        long constraints = Constraints.constraintsOf(0, 0, 0, i, 7);
        LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return this.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection), new DefaultIntrinsicMeasurable(measurable, minMax, dimension, (byte) 2), constraints).getWidth();
    }

    /**
     * Same constraints as minIntrinsicWidth; only the Max mode differs, so the wrapped measurable
     * reports its maximum intrinsic width.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        IntrinsicWidthHeight dimension = IntrinsicWidthHeight.Width;
        IntrinsicMinMax minMax = IntrinsicMinMax.Max;
        long constraints = Constraints.constraintsOf(0, 0, 0, i, 7);
        LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return this.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection), new DefaultIntrinsicMeasurable(measurable, minMax, dimension, (byte) 2), constraints).getWidth();
    }

    /**
     * Mirrors minIntrinsicHeight with the Max mode.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        IntrinsicWidthHeight dimension = IntrinsicWidthHeight.Height;
        IntrinsicMinMax minMax = IntrinsicMinMax.Max;
        long constraints = Constraints.constraintsOf(0, i, 0, 0, 13);
        LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return this.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection), new DefaultIntrinsicMeasurable(measurable, minMax, dimension, (byte) 2), constraints).getHeight();
    }
}
