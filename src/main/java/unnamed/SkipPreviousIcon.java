package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class SkipPreviousIcon {
    public static IconImage skipPrevious;

    private SkipPreviousIcon() {
    }
}
