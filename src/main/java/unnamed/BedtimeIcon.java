package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class BedtimeIcon {
    public static IconImage bedtime;

    private BedtimeIcon() {
    }
}
