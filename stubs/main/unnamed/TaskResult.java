package unnamed;

/** Stand-in for androidx concurrent-futures' SafeFuture (what CallbackToFutureAdapter returns): it hands on to its delegate. */
public class TaskResult {
    public final ResolvableFuture delegate = new ResolvableFuture();

    public boolean setException(Throwable error) {
        return delegate.setException(error);
    }
}
