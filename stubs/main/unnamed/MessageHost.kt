// Stands in for Material 3's SnackbarHostState, SnackbarData and SnackbarVisuals: show() puts one
// message up at a time (the next waits) until it is dismissed or 4 s pass.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class MessageHost {
    @JvmField
    val current: MutableState<ShownMessage?> = mutableStateOf(null)
    private val queue = Mutex()

    suspend fun show(visuals: MessageVisuals) {
        queue.withLock {
            try {
                withTimeoutOrNull(4000) {
                    suspendCancellableCoroutine<Unit> { current.value = ShownMessage(visuals, it) }
                }
            } finally {
                current.value = null
            }
        }
    }
}

class ShownMessage(@JvmField val visuals: MessageVisuals, private val shown: CancellableContinuation<Unit>) {
    fun dismiss() {
        if (shown.isActive) shown.resume(Unit)
    }
}

class MessageVisuals(@JvmField val message: String)
