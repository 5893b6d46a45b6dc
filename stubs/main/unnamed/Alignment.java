// Stands in for Compose UI's Alignment, Alignment.Horizontal and Alignment.Vertical: biases from
// -1 (start/top) to 1 (end/bottom).
package unnamed;

public final class Alignment {
    public static final Alignment TOP_START = new Alignment(-1, -1);
    public static final Alignment CENTER = new Alignment(0, 0);
    public static final Alignment START = TOP_START;
    public static final Alignment TOP = TOP_START;
    public static final Alignment CENTER_HORIZONTALLY = CENTER;
    public static final Alignment CENTER_VERTICALLY = CENTER;
    public static final Alignment END = new Alignment(1, 1);
    public static final Alignment BOTTOM = END;
    public static final Alignment BOTTOM_END = END;
    public static final Alignment TOP_CENTER = new Alignment(0, -1);
    public static final Alignment TOP_END = new Alignment(1, -1);
    public static final Alignment BOTTOM_CENTER = new Alignment(0, 1);

    public final float horizontalBias, verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Compose's BiasAlignment mirrors the horizontal bias in right-to-left layouts. This stub
     * takes no layout direction.
     */
    public int alignHorizontally(int size, int space) {
        return Math.round((space - size) / 2f * (1 + horizontalBias));
    }

    public int alignVertically(int size, int space) {
        return Math.round((space - size) / 2f * (1 + verticalBias));
    }
}
