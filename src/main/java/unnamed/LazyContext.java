/*
 * Acts as a coroutine scope whose context is created on first request. That context is the base
 * context plus a child Job of the base context's job, and it also gets a ScopeBoundElement when
 * the base context holds a CompositionErrorContextImpl. Forgetting or abandoning the object in
 * composition cancels that job. If this happens before the context exists, the CANCELLED marker is
 * stored, and the context is later built with a job that is already cancelled. Both paths
 * synchronize on lock, and the volatile cachedContext lets getCoroutineContext return a built
 * context without locking.
 */
package unnamed;

import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lazily builds a context bound to the job of the base context.
 */
public final class LazyContext implements CoroutineScope, RememberObserver
{
    /**
     * Sentinel stored in cachedContext when cancel() runs before any context has been built.
     */
    public static final ContextMarker CANCELLED = new ContextMarker((byte)0);
    /**
     * Null until first built; volatile so that the unlocked read in getCoroutineContext sees a
     * context published under the lock.
     */
    public volatile CoroutineContext cachedContext;
    public final CoroutineContext baseContext;
    public final LazyContext lock;

    public LazyContext(final CoroutineContext baseContext) {
        this.baseContext = baseContext;
        this.lock = this;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onAbandoned() {
        this.cancel();
    }

    /**
     * Once the context exists, this cancels the job found under Job.Key. If there is no job, it
     * does nothing.
     */
    public final void cancel() {
        synchronized (this.lock) {
            final CoroutineContext ctx = this.cachedContext;
            if (ctx == null) {
                // not created yet: remember that it has to start cancelled
                this.cachedContext = CANCELLED;
            }
            else {
                final ScopeCancellation cancellationHandler = new ScopeCancellation((byte)0);
                // Cancels the child job that getCoroutineContext put under Job.Key, which cancels
                // coroutines launched in this scope without cancelling the base job itself.
                final Job job = (Job)ctx.get(Job.Key);
                if (job != null) {
                    job.cancel(cancellationHandler);
                }
            }
        }
    }

    @Override
    public final void onForgotten() {
        this.cancel();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext cachedContext = this.cachedContext;
        if (cachedContext == null || cachedContext == CANCELLED) {
            // The error element is prepared before the lock is taken, so it may be built and then
            // dropped if another thread builds the context first.
            final CompositionErrorContextImpl errorContext = (CompositionErrorContextImpl)this.baseContext.get(CompositionErrorContextImpl.Key);
            final CoroutineContext errorContextElement;
            if (errorContext != null) {
                errorContextElement = new ScopeBoundElement(errorContext, this);
            }
            else {
                errorContextElement = EmptyCoroutineContext.INSTANCE;
            }

            synchronized (this.lock) {
                // Re-read under the lock, because another thread may have built the context since
                // the unlocked check; in that case neither branch runs and that context is kept.
                cachedContext = this.cachedContext;
                if (cachedContext == null) {
                    final Job job = (Job)this.baseContext.get(Job.Key);
                    // JobKt.Job makes a new job that is a child of the base job, or a standalone
                    // job when the base context has none, so cancelling the base job also cancels
                    // this scope.
                    final CoroutineContext childJob = JobKt.Job(job);
                    cachedContext = this.baseContext.plus(childJob).plus(EmptyCoroutineContext.INSTANCE).plus(errorContextElement);
                }
                else if (cachedContext == CANCELLED) {
                    final Job job = (Job)this.baseContext.get(Job.Key);
                    final Job cancellableJob = JobKt.Job(job);
                    final ScopeCancellation cancellationHandler = new ScopeCancellation((byte)0);
                    // The job is cancelled before anything can launch in it, so coroutines started
                    // in this scope are cancelled at once.
                    cancellableJob.cancel(cancellationHandler);
                    cachedContext = this.baseContext.plus(cancellableJob).plus(EmptyCoroutineContext.INSTANCE).plus(errorContextElement);
                }

                // Storing the built context replaces the CANCELLED marker, so later calls take the
                // unlocked fast path.
                this.cachedContext = cachedContext;
            }
        }

        return cachedContext;
    }

}
