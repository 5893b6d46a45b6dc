package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class BrightnessHighIcon {
    public static IconImage brightnessHigh;

    private BrightnessHighIcon() {
    }
}
