package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CoroutineTaskRunner {
    public final CoroutineScope scope;
    public final CoroutineDispatcher serialDispatcher;
    public final ThreadLocal currentTask;
    public final CoroutineScope parentScope;
    public final CallbackLambda taskCallback;

    public CoroutineTaskRunner(CoroutineScope scope, Executor executor, TaskExceptionHandler exceptionHandler) {
        this.parentScope = scope;
        new Handler(Looper.getMainLooper());
        this.serialDispatcher = ExecutorsKt.from(executor);
        this.currentTask = new ThreadLocal();
        this.taskCallback = new CallbackLambda(this, (byte) 1);
        TaskExceptionHandler coroutineExceptionHandler = new TaskExceptionHandler(this.taskCallback);
        // Because of the supervisor job, one failing task does not cancel the scope or its sibling
        // tasks. Uncaught failures go to the handler built on taskCallback.
        this.scope = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext()
                .plus(SupervisorKt.SupervisorJob(null))
                .plus(coroutineExceptionHandler));
    }
}
