package unnamed;

/** Natural: content follows the fingers; reversed: it moves against them. */
public enum ScrollDirection {
    NATURAL,
    REVERSED
}
