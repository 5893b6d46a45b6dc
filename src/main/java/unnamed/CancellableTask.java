/*
 * Runs one callable for a task completion source, checking a cancellation token before the holder
 * is initialized, after that, after the call and on failure. Wherever cancellation is seen, the
 * completer is cancelled instead of the task getting a result or an exception. The holder's value
 * is created lazily with double-checked locking on the holder itself, so tasks sharing one holder
 * create it once.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a {@link Callable} after initializing the holder once, and reports its result or failure unless the task was cancelled.
 */
public final class CancellableTask implements Runnable {

    public final ModelResource initHolder;
    public final CancellationSource cancellation;
    public final CancellationSource completer;
    public final Callable callable;
    public final TaskCompletionSource completionSource;

    public CancellableTask(ModelResource initHolder, CancellationSource cancellation, CancellationSource completer, Callable callable, TaskCompletionSource completionSource) {
        this.initHolder = initHolder;
        this.cancellation = cancellation;
        this.completer = completer;
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public void run() {
        ModelResource apiInitHolder = this.initHolder;
        CancellationSource cancelToken = this.cancellation;
        CancellationSource completionCallback = this.completer;
        Callable taskCallable = this.callable;
        TaskCompletionSource completionSource = this.completionSource;

        // Checked first so a task that is already cancelled never triggers the holder's possibly
        // costly creation.
        if (((CancellationToken) cancelToken.token).isCancelled()) {
            completionCallback.cancel();
            return;
        }
        try {
            Object result;
            try {
                // The unlocked read is a fast path; the check is repeated under the holder's
                // monitor so two threads racing past it create the value only once. The value is
                // assigned before the flag is set.
                if (!apiInitHolder.initialized.get()) {
                    synchronized (apiInitHolder) {
                        if (!apiInitHolder.initialized.get()) {
                            apiInitHolder.value = apiInitHolder.factory.create();
                            apiInitHolder.initialized.set(true);
                        }
                    }
                }
                // Checked again because cancellation may arrive while the holder is being created.
                if (((CancellationToken) cancelToken.token).isCancelled()) {
                    completionCallback.cancel();
                    return;
                }
                result = taskCallable.call();
            } catch (RuntimeException e) {
                throw new MlKitException("Internal error has occurred when executing ML Kit tasks", e);
            }
            // A cancellation during call() discards the result.
            if (!((CancellationToken) cancelToken.token).isCancelled()) {
                completionSource.task.setResult(result);
            } else {
                completionCallback.cancel();
            }
        } catch (Exception e) {
            // Failures, wrapped or not, are reported only if the task was not cancelled meanwhile.
            if (((CancellationToken) cancelToken.token).isCancelled()) {
                completionCallback.cancel();
            } else {
                completionSource.task.setException(e);
            }
        }
    }
}
