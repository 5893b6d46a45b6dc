package unnamed;

/** Where a scroll comes from: fingers on the screen, or the momentum after they lift. */
public enum ScrollSource {
    FINGER,
    MOMENTUM
}
