package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class PauseIcon {
    public static IconImage pause;

    private PauseIcon() {
    }
}
