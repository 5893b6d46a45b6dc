package unnamed;

/** Where the player's audio focus request stands. */
public enum FocusState {
    NONE,
    REQUESTING,
    HELD,
    /** Lost for a while (a call, a notification); playing resumes when focus comes back. */
    LOST
}
