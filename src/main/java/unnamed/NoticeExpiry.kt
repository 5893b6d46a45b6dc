package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Started on every notice sent to the Mac: after NOTICE_MS without a newer notice, the notice is
 * taken down from the connector's state.
 */
class NoticeExpiry(private val connector: PairingConnector) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = connector.noticeCache
        val sentAt = synchronized(cache) { cache.lastUpdate }
        delay(NOTICE_MS)
        synchronized(cache) {
            if (cache.lastUpdate != sentAt) return
            cache.notice = null
        }
        connector.activeNotice.value = null
    }

    companion object {
        const val NOTICE_MS = 10_000L
    }
}
