// Stand in for the parts of the Compose runtime's RememberedCoroutineScope that the runtime keeps
// private to its package: CancelledCoroutineContext and ForgottenCoroutineScopeException
// (ScopeBoundElement is its exception handler).
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

class ContextMarker(kind: Byte) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ContextMarker>
}

class ScopeCancellation(kind: Byte) : CancellationException("rememberCoroutineScope left the composition")
