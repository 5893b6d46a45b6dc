package unnamed

import kotlinx.coroutines.CoroutineScope

/** The gesture timers' wait until their deadline: a new touch or fling ends it early. */
class GestureTimerWait(
    @JvmField val host: ViewerController,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.wakeSignal.await()
    }
}
