package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Keyed on the window's size and the input mode: asks the Mac for a stream of the window's size
 * (width << 32 | height) with the view state's quality and frame rate.
 */
class ViewportEffect(
    @JvmField val connector: PairingConnector,
    @JvmField val controller: ViewerController,
    @JvmField val containerSize: Long,
    @JvmField val session: SessionHolder,
    @JvmField val viewState: State<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val width = (containerSize shr 32).toInt()
        val height = containerSize.toInt()
        if (width > 0 && height > 0) {
            controller.requestStream(width, height, viewState.value as ViewerState)
        }
    }
}
