package unnamed

import kotlinx.coroutines.channels.Channel

/** Wakes the viewer's gesture timers: signals sent while nobody waits are kept as one. */
class WakeSignal {
    private val channel = Channel<Unit>(Channel.CONFLATED)

    suspend fun await() {
        channel.receive()
    }

    fun signal() {
        channel.trySend(Unit)
    }
}
