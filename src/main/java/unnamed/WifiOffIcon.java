package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class WifiOffIcon {
    public static IconImage cached;

    private WifiOffIcon() {
    }
}
