package unnamed;

/** The right arrow icon (built by PairingScreens, kept here) and the volume-up icon (placeholder art). */
public final class ArrowIcons {
    public static IconImage keyboardArrowRight;
    private static IconImage volumeUp;

    private ArrowIcons() {
    }

    public static IconImage volumeUp() {
        if (volumeUp == null) {
            volumeUp = PlaceholderIcons.of("Placeholder.VolumeUp", 0xff7cb342L, 3f, 9f, 8f, 9f, 14f, 3f, 14f, 21f, 8f, 15f, 3f, 15f);
        }
        return volumeUp;
    }
}
