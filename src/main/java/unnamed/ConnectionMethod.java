package unnamed;

/** How a session was authorised; kind is the "method" value of the auth record. */
public enum ConnectionMethod {
    PAIRING_CODE("code"),
    STORED_KEY("key"),
    APPROVAL("approval");

    public final String kind;

    ConnectionMethod(String kind) {
        this.kind = kind;
    }
}
