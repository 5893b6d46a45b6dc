package unnamed;

/** Proves knowledge of the secret from the Mac's pairing code. */
public final class ProofRequest implements AuthRequest {
    public final byte[] secret;

    public ProofRequest(byte[] secret) {
        this.secret = secret;
    }

    @Override
    public final ConnectionMethod describe() {
        return ConnectionMethod.PAIRING_CODE;
    }
}
