package unnamed;

/** A Mac modifier key. */
public enum KeyModifier {
    CMD,
    OPT,
    CTRL,
    SHIFT,
    FN
}
