// Stands in for the frame loop of Compose animation's InfiniteTransition: calls onFrame with the
// frame time (ms) on every frame of the MonotonicFrameClock until cancelled.
package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

object FrameLoops {
    @JvmStatic
    fun forever(onFrame: (Long) -> Unit): suspend CoroutineScope.() -> Unit = {
        while (true) {
            withFrameMillis(onFrame)
        }
    }
}
