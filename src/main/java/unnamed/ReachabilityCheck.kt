package unnamed

import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks one paired Mac (kind 8): it counts as reachable when one of its addresses accepts a TCP
 * connection on its port within 1.5 s.
 */
class ReachabilityCheck(
    private val tracker: ReachabilityTracker,
    private val device: PairedMac,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reachable = withContext(Dispatchers.IO) {
            device.addresses.any { address ->
                runCatching { Socket().use { it.connect(InetSocketAddress(address, device.port), 1500) } }.isSuccess
            }
        }
        tracker.reachable[Hosts.normalize(device.hostId)] = reachable
    }
}
