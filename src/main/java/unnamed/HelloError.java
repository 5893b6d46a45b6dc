package unnamed;

/** An error record in place of the host's hello; code "version" means a protocol mismatch. */
public final class HelloError implements HelloResult {
    public final String code;
    public final String message;

    public HelloError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
