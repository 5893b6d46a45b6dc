package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The remote screen's view-state effects. Tag 1 (keyed on zoom and pan): the controller takes the
 * saved zoom and pan. Tag 2 (keyed on whether a display request is pending): the stream is asked
 * for again when the request appears or clears. Tag 0 (keyed on syncEnabled): nothing to do while
 * it is off, which is all the settings allow.
 */
class StateSyncEffect(
    @JvmField val controller: ViewerController,
    @JvmField val state: State<*>,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            1 -> {
                val viewState = state.value as ViewerState
                controller.zoom = viewState.zoomLevel
                controller.panX = viewState.panOffset.x
                controller.panY = viewState.panOffset.y
            }
            2 -> ViewerController.updateVideoRequest(controller)
            else -> Unit
        }
    }
}
