// Stands in for androidx concurrent-futures' AbstractResolvableFuture and ResolvableFuture: a value,
// failure or cancellation set once (value swapped from null; NULL stands for a null result).
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ResolvableFuture {
    public static final Object NULL = new Object();
    public static final AtomicReferenceFieldUpdater<ResolvableFuture, Object> ATOMIC_HELPER =
            AtomicReferenceFieldUpdater.newUpdater(ResolvableFuture.class, Object.class, "value");
    volatile Object value;

    public boolean set(Object result) {
        return settle(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        return settle(new Failure(error));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return settle(new Failure(new CancellationException()));
    }

    public boolean isDone() {
        return value != null;
    }

    /** Wakes whoever waits on the future once its value is set. */
    public static void complete(ResolvableFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    private boolean settle(Object stored) {
        if (!ATOMIC_HELPER.compareAndSet(this, null, stored)) {
            return false;
        }
        complete(this);
        return true;
    }

    static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }
}
