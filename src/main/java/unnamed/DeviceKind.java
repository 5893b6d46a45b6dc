package unnamed;

/**
 * The kind of Mac; IconPainter draws one outline per kind, by ordinal.
 */
public enum DeviceKind {
    LAPTOP,
    DESKTOP,
    MINI
}
