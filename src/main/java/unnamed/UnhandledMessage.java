package unnamed;

/** A record of a type this app does not know. */
public final class UnhandledMessage implements ServerMessage {
    public final String type;

    public UnhandledMessage(String type) {
        this.type = type;
    }
}
