package unnamed;

/** A touch-mode long press has right-clicked; the rest of the press is ignored. */
public final class LongPressedState implements GestureState {
    public final long pointerId;

    public LongPressedState(long pointerId) {
        this.pointerId = pointerId;
    }
}
