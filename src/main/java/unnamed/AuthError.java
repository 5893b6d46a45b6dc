package unnamed;

/** Refused or failed, with the reason code and the Mac's text. */
public final class AuthError implements AuthResult {
    public final String reason;
    public final String detail;

    public AuthError(String reason, String detail) {
        this.reason = reason;
        this.detail = detail;
    }
}
