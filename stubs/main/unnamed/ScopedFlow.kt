// Stands in for kotlinx.coroutines' collectLatest machinery (ChannelFlowTransformLatest): ScopedFlow is
// the transform run for each value, ScopedCollect the child coroutine's block that runs it, and
// FlowCancellation the ChildCancelledException a newer value cancels the previous child with.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlow(val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

class ScopedCollect(
    val flow: ScopedFlow,
    val collector: FlowCollector<Any?>,
    val value: Any?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.transform(collector, value)
}

class FlowCancellation(message: String, kind: Int) : CancellationException(message)
