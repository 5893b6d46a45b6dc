package unnamed;

/** A Mac system action that has no single key: the "System" controls and some shortcuts. */
public enum SystemShortcut {
    SLEEP_DISPLAY,
    LOCK_SCREEN,
    MISSION_CONTROL,
    SPOTLIGHT,
    SHOW_DESKTOP,
    LAUNCHPAD,
    APP_EXPOSE,
    NOTIFICATION_CENTER,
    SCREENSHOT,
    /** Puts the whole Mac to sleep (the Mac controls' "Sleep Mac"). */
    SLEEP
}
