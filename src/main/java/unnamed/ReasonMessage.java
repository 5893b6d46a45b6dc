package unnamed;

/** "bye": the Mac ends the session, with its reason. */
public final class ReasonMessage implements ServerMessage {
    public final String reason;

    public ReasonMessage(String reason) {
        this.reason = reason;
    }
}
