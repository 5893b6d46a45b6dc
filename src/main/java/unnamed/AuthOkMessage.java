package unnamed;

/** The Mac let this device in: the key to keep and the Mac's own proof. */
public final class AuthOkMessage implements ServerMessage {
    public final byte[] token;
    public final byte[] proof;

    public AuthOkMessage(byte[] token, byte[] proof) {
        this.token = token;
        this.proof = proof;
    }
}
