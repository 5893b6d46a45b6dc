package unnamed;

/** A modifier key's latch: off, held for the next key only, or locked until tapped again. */
public enum LatchState {
    OFF,
    LATCHED,
    LOCKED
}
