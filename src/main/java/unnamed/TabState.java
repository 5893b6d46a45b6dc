package unnamed;

/** A tab's state as ComposeLambda colours its title: normal, active (accent), locked (alert, with a dot). */
public enum TabState {
    NORMAL,
    ACTIVE,
    LOCKED
}
