// Stands in for the exception handler of the Compose runtime's RememberedCoroutineScope (private to
// the runtime): a failure in the scope gets the composition's stack attached, then goes on.
package unnamed;

import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeBoundElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private final CompositionErrorContextImpl trace;
    private final Object scope;

    public ScopeBoundElement(CompositionErrorContextImpl trace, Object scope) {
        super(CoroutineExceptionHandler.Key);
        this.trace = trace;
        this.scope = scope;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        trace.attachComposeStackTrace(exception, scope);
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        } else if (exception instanceof Error) {
            throw (Error) exception;
        }
        throw new RuntimeException(exception);
    }
}
