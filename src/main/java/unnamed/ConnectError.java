package unnamed;

/** A failed connect: its code and the text to show (may be null). */
public final class ConnectError {
    public final ErrorCode code;
    public final String message;

    public ConnectError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        return code + ": " + message;
    }
}
