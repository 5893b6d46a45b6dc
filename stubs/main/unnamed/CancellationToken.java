package unnamed;

/** Stand-in for Play services' CancellationToken: cancelled once its task completes. */
public final class CancellationToken {
    public final Task state = new Task();

    public boolean isCancelled() {
        return state.complete;
    }
}
