package unnamed;

/** A failed connect: its kind and the text to show (may be null). */
public final class ConnectError {
    public final ErrorCode kind;
    public final String message;

    public ConnectError(ErrorCode kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final String toString() {
        return kind + ": " + message;
    }
}
