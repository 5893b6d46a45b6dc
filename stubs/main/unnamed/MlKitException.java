package unnamed;

/** Stand-in for ML Kit's MlKitException. */
public final class MlKitException extends Exception {
    public MlKitException(String message, Throwable cause) {
        super(message, cause);
    }
}
