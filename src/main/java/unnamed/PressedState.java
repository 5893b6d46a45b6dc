package unnamed;

/** One finger is down and has not moved past the slop; trackpadHold arms hold-to-drag. */
public final class PressedState implements GestureState {
    public final long pointerId;
    public final boolean trackpadHold;

    public PressedState(long pointerId, boolean trackpadHold) {
        this.pointerId = pointerId;
        this.trackpadHold = trackpadHold;
    }
}
