package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Play services' Task: completes once, with a result, an exception or cancelled, then runs its listeners. */
public final class Task {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public volatile boolean complete;
    public boolean cancelled;
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
        }
        listeners.flush(this);
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            this.exception = exception;
        }
        listeners.flush(this);
    }

    public void trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            cancelled = true;
        }
        listeners.flush(this);
    }

    /** Play services' addOnCompleteListener(Executor, OnCompleteListener). */
    public Task addListener(Executor executor, OnCompleteListener listener) {
        listeners.add(executor, listener);
        if (complete) {
            listeners.flush(this);
        }
        return this;
    }

    public boolean isSuccessful() {
        return complete && !cancelled && exception == null;
    }

    /** The result of a successful task; else it throws, as Play services' getResult does. */
    public Object getResult() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Task is not successful", exception);
        }
        return result;
    }
}
