package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class SystemUpdateIcon {
    public static IconImage cached;

    private SystemUpdateIcon() {
    }
}
