package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * The stream job, running while the remote screen is shown: takes the session's video records,
 * opens the session for streaming, runs the gesture timers and the per-frame event queue
 * (ViewerLoop 0 and 1), hands the Mac sound player's status to messageCallback, and asks for
 * the stream again after each reconnect.
 * Cancelling it closes the session and stops the decoder.
 */
class ControllerJob(
    @JvmField val controller: ViewerController,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val connector = controller.connector
        connector.listener = controller
        connector.setSessionOpen(true)
        try {
            scope.launch { ViewerLoop(controller, 0).invoke(this) }
            scope.launch { ViewerLoop(controller, 1).invoke(this) }
            scope.launch { controller.audioPlayer?.statusEvents?.collect { controller.messageCallback?.invoke(it) } }
            // A reconnect starts a new generation, which drops the stream request: ask again once connected.
            scope.launch { connector.stateReader.collect { if (it is ConnectedState) ViewerController.updateVideoRequest(controller) } }
            awaitCancellation()
        } finally {
            if (connector.listener === controller) {
                connector.listener = null
            }
            connector.setSessionOpen(false)
            ViewerController.updateVideoRequest(controller)
            controller.decoder.stop()
        }
    }
}
