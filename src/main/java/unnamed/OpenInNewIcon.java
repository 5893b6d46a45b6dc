package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class OpenInNewIcon {
    public static IconImage cached;

    private OpenInNewIcon() {
    }
}
