// Stands in for androidx concurrent-futures' CallbackToFutureAdapter.FutureGarbageCollectedException.
package unnamed;

public final class FutureGarbageCollectedException extends Throwable {
    public FutureGarbageCollectedException(String message) {
        super(message);
    }
}
