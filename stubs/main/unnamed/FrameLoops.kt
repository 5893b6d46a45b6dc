// Stands in for the frame loop of Compose animation's InfiniteTransition: calls onFrame with the
// frame time (ns) on every frame of the MonotonicFrameClock until cancelled; and the one of
// animate*AsState: calls onFrame with the play time (ms) on each frame until durationMillis.
package unnamed

import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

object FrameLoops {
    @JvmStatic
    fun forever(onFrame: (Long) -> Unit): suspend CoroutineScope.() -> Unit = {
        while (true) {
            withFrameNanos(onFrame)
        }
    }

    @JvmStatic
    fun until(durationMillis: Int, onFrame: (Long) -> Unit): suspend CoroutineScope.() -> Unit = {
        val start = withFrameMillis { it }
        var played = 0L
        while (played < durationMillis) {
            played = withFrameMillis { it - start }
            onFrame(played)
        }
    }
}
