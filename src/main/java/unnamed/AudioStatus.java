package unnamed;

/** Why the player turned Mac sound off: the viewer shows a snackbar for each. */
public enum AudioStatus {
    HEADPHONES_DISCONNECTED,
    FOCUS_LOST
}
