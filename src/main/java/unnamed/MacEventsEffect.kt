package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Tag 10: while the remote screen is shown, the Mac's clipboard text goes to the phone's clipboard
 * and the Mac's notices show in the snackbar.
 */
class MacEventsEffect(
    @JvmField val connector: PairingConnector,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val snackbar: MessageHost,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        connector.eventFlow.collect { event ->
            when (event) {
                is ClipboardMessage -> {
                    context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("Mac", event.text))
                    RemoteConnectionScreens.launchCopyAction(this.scope, snackbar, "Copied the Mac\u2019s clipboard")
                }
                is NoticeMessage -> RemoteConnectionScreens.launchCopyAction(this.scope, snackbar, event.msg)
            }
        }
    }
}
