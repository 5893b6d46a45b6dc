package unnamed;

/** Why the Mac ended the session (its "bye" reason); the remote screen's dialog picks its texts by ordinal. */
public enum DisconnectReason {
    ENDED,
    REVOKED,
    REPLACED,
    OTHER;

    public static DisconnectReason of(String reason) {
        return "revoked".equals(reason) ? REVOKED : "replaced".equals(reason) ? REPLACED : "ended".equals(reason) ? ENDED : OTHER;
    }
}
