package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class HourglassIcon {
    public static IconImage cached;

    private HourglassIcon() {
    }
}
