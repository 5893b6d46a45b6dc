package unnamed;

/** Proves knowledge of the key the Mac issued at pairing. */
public final class ChallengeRequest implements AuthRequest {
    public final byte[] secret;

    public ChallengeRequest(byte[] secret) {
        this.secret = secret;
    }

    @Override
    public final ConnectionMethod describe() {
        return ConnectionMethod.STORED_KEY;
    }
}
