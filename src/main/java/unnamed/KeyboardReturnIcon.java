package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class KeyboardReturnIcon {
    public static IconImage cached;

    private KeyboardReturnIcon() {
    }
}
