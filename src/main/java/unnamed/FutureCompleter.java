/*
 * A completer handle for a TaskResult. complete, setException and cancel each mark the handle done
 * and try to settle the pending future's delegate. On success they drop the future, tag and
 * completer, so later calls find future null and fail. finalize fails any still-unsettled future
 * with an exception that names the tag. If none of the three methods was ever called, finalize
 * also sets completer's value to null.
 */
package unnamed;

public final class FutureCompleter {
        public ResolvableFuture completer;
        public TaskResult future;
        public Object tag;
        public boolean done;

        public final boolean complete(Object result) {
            boolean success = false;
            // Set before the attempt, even if it fails, so finalize never calls completer.set(null)
            // after any complete, cancel or failure call.
            this.done = true;
            TaskResult pending = this.future;
            if (pending != null) {
                ResolvableFuture delegate = pending.delegate;
                delegate.getClass();
                // A null result is stored as ResolvableFuture.NULL because the swap below expects null to mean "not
                // yet set".
                Object stored = result == null ? ResolvableFuture.NULL : result;

                boolean set;
                // The compare-and-set succeeds only while the delegate holds no value, so only the
                // first settling call wins and a repeat complete returns false.
                if (ResolvableFuture.ATOMIC_HELPER.compareAndSet(delegate, null, stored)) {
                    ResolvableFuture.complete(delegate);
                    set = true;
                } else {
                    set = false;
                }

                success = set;
            }

            if (success) {
                this.tag = null;
                this.future = null;
                this.completer = null;
            }

            return success;
        }

        public final void cancel() {
            this.done = true;
            TaskResult pending = this.future;
            boolean cancelled = false;
            if (pending != null) {
                // The fields are cleared only when the delegate's cancel(true) actually took
                // effect.
                cancelled = pending.delegate.cancel(true);
            }

            if (cancelled) {
                this.tag = null;
                this.future = null;
                this.completer = null;
            }

        }

        public final boolean setException(Throwable error) {
            boolean success = true;
            this.done = true;
            TaskResult pending = this.future;
            if (pending == null || !pending.delegate.setException(error)) {
                success = false;
            }

            if (success) {
                this.tag = null;
                this.future = null;
                this.completer = null;
            }

            return success;
        }

        @Override
        public final void finalize() {
            TaskResult pending = this.future;
            if (pending != null && !pending.delegate.isDone()) {
                // The message includes the tag's text, which is still set because the fields are
                // cleared only after a successful settle.
                pending.setException(new FutureGarbageCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag));
            }

            if (!this.done) {
                ResolvableFuture handle = this.completer;
                if (handle != null) {
                    handle.set(null);
                }
            }

        }
    }
