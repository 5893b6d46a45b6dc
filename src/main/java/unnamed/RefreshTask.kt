package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** "Your Macs" checks the paired Macs whenever the paired list changes (a LaunchedEffect body). */
class RefreshTask(
    private val scope: CoroutineScope,
    private val pairedDevices: State<*>,
    private val tracker: ReachabilityTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        PairingScreens.fetchDeviceDetails(scope, pairedDevices, tracker)
    }
}
