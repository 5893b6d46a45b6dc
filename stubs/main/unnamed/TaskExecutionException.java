package unnamed;

/** Stand-in for ML Kit's MlKitException. */
public final class TaskExecutionException extends Exception {
    public TaskExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
