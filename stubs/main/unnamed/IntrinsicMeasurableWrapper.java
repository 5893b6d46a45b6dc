// Stands in for Compose UI's DefaultIntrinsicMeasurable: measuring it answers the asked intrinsic as
// the measured size in that dimension (the other one is the bounded maximum, else 0).
package unnamed;

public final class IntrinsicMeasurableWrapper implements MeasurableItem {
    private final MeasurableItem measurable;
    private final IntrinsicMinMax minMax;
    private final IntrinsicDimension dimension;

    public IntrinsicMeasurableWrapper(MeasurableItem measurable, IntrinsicMinMax minMax, IntrinsicDimension dimension, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public MeasuredItem measure(long constraints) {
        boolean max = minMax == IntrinsicMinMax.Max;
        int maxWidth = Constraints.maxWidth(constraints), maxHeight = Constraints.maxHeight(constraints);
        MeasuredItem item = new MeasuredItem() {
            @Override
            protected void placeAt(long position) {
            }
        };
        if (dimension == IntrinsicDimension.Width) {
            item.width = max ? maxIntrinsicWidth(maxHeight) : minIntrinsicWidth(maxHeight);
            item.height = maxHeight == Constraints.INFINITY ? 0 : maxHeight;
        } else {
            item.height = max ? maxIntrinsicHeight(maxWidth) : minIntrinsicHeight(maxWidth);
            item.width = maxWidth == Constraints.INFINITY ? 0 : maxWidth;
        }
        return item;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
