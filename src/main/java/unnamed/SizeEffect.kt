package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The remote screen's size effect, keyed on the window's longest side: the gesture handler's
 * thresholds follow the controller's density again (a rotation that keeps the side does nothing).
 */
class SizeEffect(
    @JvmField val longestSide: Int,
    @JvmField val controller: ViewerController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (longestSide > 0) {
            ViewerController.updateVideoRequest(controller)
        }
    }
}
