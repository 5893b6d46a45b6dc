package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class BrightnessLowIcon {
    public static IconImage brightnessLow;

    private BrightnessLowIcon() {
    }
}
