package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class VolumeDownIcon {
    public static IconImage volumeDown;

    private VolumeDownIcon() {
    }
}
