package unnamed

import kotlinx.coroutines.CoroutineScope

/** Tag 6: the session is over (Idle), so the remote screen gives way to "Your Macs". */
class ScreenEffect(
    @JvmField val model: SessionModel,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.show(AppScreen.LIST)
    }
}
