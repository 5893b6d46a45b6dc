package unnamed;

/**
 * One corner of the scan overlay's artwork (DrawAction): its point and the signs that point from it
 * into the square.
 */
public final class Corner {
    public final float x, y, signX, signY;

    public Corner(float x, float y, float signX, float signY) {
        this.x = x;
        this.y = y;
        this.signX = signX;
        this.signY = signY;
    }
}
