package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class SkipNextIcon {
    public static IconImage skipNext;

    private SkipNextIcon() {
    }
}
