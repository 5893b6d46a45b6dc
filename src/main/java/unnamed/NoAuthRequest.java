package unnamed;

/** No proof: the Mac's user approves the device after comparing the 6-digit code. */
public final class NoAuthRequest implements AuthRequest {
    public static final NoAuthRequest INSTANCE = new NoAuthRequest();

    @Override
    public final ConnectionMethod describe() {
        return ConnectionMethod.APPROVAL;
    }
}
