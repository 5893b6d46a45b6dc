package unnamed

import app.tactile.android.TactileApp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pull to refresh on "Your Macs" (kind 1): searches the network again and checks the paired Macs;
 * the indicator shows for a second.
 */
class PullRefreshAction(
    private val controller: TactileApp,
    private val scope: CoroutineScope,
    private val refreshing: MutableState<Boolean>,
    private val pairedDevices: State<*>,
    private val tracker: ReachabilityTracker,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ValueProvider {
    override fun provide(): Any {
        refreshing.value = true
        controller.discovery.refresh()
        PairingScreens.fetchDeviceDetails(scope, pairedDevices, tracker)
        scope.launch {
            delay(1000)
            refreshing.value = false
        }
        return Unit
    }
}
