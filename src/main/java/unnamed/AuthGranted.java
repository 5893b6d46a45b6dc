package unnamed;

/** Let in; token is the 32-byte key to keep for later connections. */
public final class AuthGranted implements AuthResult {
    public final byte[] token;

    public AuthGranted(byte[] token) {
        this.token = token;
    }
}
