package unnamed;

/**
 * Two fingers are down: a tap until they move, then a scroll, or a pinch once their distance
 * changes by the pinch slop (touch mode).
 */
public final class TwoFingerState implements GestureState {
    public final long downTime;
    public final float startDistance;
    public final float startZoom;
    public boolean scrolling;
    public boolean pinching;

    public TwoFingerState(long downTime, float startDistance, float startZoom) {
        this.downTime = downTime;
        this.startDistance = startDistance;
        this.startZoom = startZoom;
    }
}
