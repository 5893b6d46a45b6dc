package unnamed;

/** Outcome of authentication: AuthGranted, AuthError or AuthDenied. */
public interface AuthResult {
}
