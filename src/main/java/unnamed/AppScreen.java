package unnamed;

/** The screen the app shows while no connection is under way. */
public enum AppScreen {
    LIST,
    SCAN,
    SETTINGS
}
