package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class DarkModeIcon {
    public static IconImage darkMode;

    private DarkModeIcon() {
    }
}
