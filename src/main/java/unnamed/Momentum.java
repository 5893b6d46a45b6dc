package unnamed;

/** Scroll momentum after the fingers lift: velocity in points per ms, times on the gesture clock. */
public final class Momentum {
    public boolean active;
    public long startTime;
    public long lastTime;
    public double velocityX;
    public double velocityY;
}
