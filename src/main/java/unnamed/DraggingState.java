package unnamed;

/** One finger moves the pointer; with buttonDown the left button is held (a drag). */
public final class DraggingState implements GestureState {
    public final long pointerId;
    public final boolean buttonDown;

    public DraggingState(long pointerId, boolean buttonDown) {
        this.pointerId = pointerId;
        this.buttonDown = buttonDown;
    }
}
