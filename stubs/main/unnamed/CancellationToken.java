package unnamed;

/** Stand-in for Play services' CancellationToken: cancelled once its task completes. */
public final class CancellationToken {
    public final TaskState state = new TaskState();

    public boolean isCancelled() {
        return state.complete;
    }
}
