package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Tag 23: while the remote screen is shown, the gesture handler follows the saved trackpad speed and
 * scroll direction, at the screen's density.
 */
class GestureSettingsEffect(
    @JvmField val connector: PairingConnector,
    @JvmField val controller: ViewerController,
    @JvmField val density: Density,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.session.settings.prefs.state.collect { value ->
            val settings = value as Settings
            val old = controller.gestureHandler.settings
            controller.gestureHandler.settings = GestureConfig(density.density(), old.touchSlopDp, old.longPressMs, old.doubleTapMs,
                settings.trackpadSpeed, settings.scrollDirection == ScrollDirection.NATURAL, 0)
        }
    }
}
