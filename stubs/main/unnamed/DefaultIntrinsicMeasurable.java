// Stands in for Compose UI's DefaultIntrinsicMeasurable: measuring it answers the asked intrinsic as
// the measured size in that dimension (the other one is the bounded maximum, else 0).
package unnamed;

public final class DefaultIntrinsicMeasurable implements Measurable {
    private final Measurable measurable;
    private final IntrinsicMinMax minMax;
    private final IntrinsicWidthHeight dimension;

    public DefaultIntrinsicMeasurable(Measurable measurable, IntrinsicMinMax minMax, IntrinsicWidthHeight dimension, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public Placeable measure(long constraints) {
        boolean max = minMax == IntrinsicMinMax.Max;
        int maxWidth = Constraints.maxWidth(constraints), maxHeight = Constraints.maxHeight(constraints);
        Placeable item = new Placeable() {
            @Override
            protected void placeAt(long position) {
            }
        };
        if (dimension == IntrinsicWidthHeight.Width) {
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
