package unnamed;

/** The host could not prove that it knows the secret. */
public final class AuthDenied implements AuthResult {
    public static final AuthDenied INSTANCE = new AuthDenied();
}
