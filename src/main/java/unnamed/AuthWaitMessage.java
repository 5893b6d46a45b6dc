package unnamed;

/** The Mac is asking its user to approve this device. */
public final class AuthWaitMessage implements ServerMessage {
    public static final AuthWaitMessage INSTANCE = new AuthWaitMessage();
}
