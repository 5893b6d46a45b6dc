package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class ContentCopyIcon {
    public static IconImage cached;

    private ContentCopyIcon() {
    }
}
