package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class LinkIcon {
    public static IconImage cached;

    private LinkIcon() {
    }
}
