/*
 * A CloseReason that holds whatever Throwable it was built with as its cause.
 */
package unnamed;

public final class IoFailure implements CloseReason {
    public final Throwable cause;

    public IoFailure(Throwable cause) {
        this.cause = cause;
    }
}
