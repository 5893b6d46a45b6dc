package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class KeyboardTabIcon {
    public static IconImage cached;

    private KeyboardTabIcon() {
    }
}
