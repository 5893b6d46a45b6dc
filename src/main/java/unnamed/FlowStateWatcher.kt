/*
 * Acts as a flow collector whose behaviour is selected by kind. With kind 0, each emitted value
 * cancels and joins the previously launched child, then launches a fresh undispatched collection
 * of that value. It stores the new job in the shared reference so the next emission can find it.
 * Otherwise, each interaction adjusts three shared counters, derives pressed, focused and hovered
 * flags, and requests a redraw of the node only when a flag actually flips.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * One consumer with two behaviours picked by kind (0: collectLatest's restart of its child, else:
 * counting interactions for a debug indication); what the four slots hold depends on kind.
 */
class FlowStateWatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val inner = first as Ref.ObjectRef<Any?>
                // Cancel and wait for the previous child before starting a new one
                (inner.element as Job?)?.let { job ->
                    job.cancel(FlowCancellation("Child of the scoped flow was cancelled", 0))
                    // Joining waits until the old child has finished cancelling before a new one
                    // is launched, so the old and new children do not overlap.
                    job.join()
                }
                // UNDISPATCHED runs the new child in the caller's thread up to its first
                // suspension before emit returns.
                inner.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ScopedCollect(third as ScopedFlow, fourth as FlowCollector<Any?>, value, null)
                )
            }
            else -> {
                val event = value as Interaction
                val hoverCount = third as Ref.IntRef
                val focusCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef

                when (event) {
                    is PressStart -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    else -> {}
                }

                // A flag is true while its count is above zero; for example, two PressStart events
                // and one PressRelease leave the count at 1, so pressed stays true.
                val isPressed = pressCount.element > 0
                val isFocused = focusCount.element > 0
                val isHovered = hoverCount.element > 0
                val node = fourth as InteractionIndicationNode
                var changed = false
                if (node.pressed != isPressed) {
                    node.pressed = isPressed
                    changed = true
                }
                if (node.focused != isFocused) {
                    node.focused = isFocused
                    changed = true
                }
                if (node.hovered != isHovered) {
                    node.hovered = isHovered
                    changed = true
                }
                // Draw invalidation is requested once even if several flags changed, and skipped
                // when none did.
                if (changed) {
                    NodeInvalidation.invalidateDraw(node)
                }
            }
        }
    }
}
