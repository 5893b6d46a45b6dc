package unnamed

import androidx.compose.runtime.mutableStateMapOf

/** Which paired Macs answered the last check on "Your Macs" (by host id, Hosts.normalize form). */
class ReachabilityTracker {
    @JvmField val reachable = mutableStateMapOf<String, Boolean>()

    fun isReachable(hostId: String): Boolean = reachable[Hosts.normalize(hostId)] == true
}
