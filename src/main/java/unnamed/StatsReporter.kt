/*
 * Runs as a never-ending coroutine body that samples the viewer's frame count and the connector's
 * received-byte counter, turns each one-second change into rates, and replaces the shared Compose
 * state with a fresh list of formatted stat strings.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StatsReporter(
    private val viewer: ViewerController,
    private val connector: PairingConnector,
    val stats: MutableState<List<String>>,
) : suspend (CoroutineScope) -> Unit {

    // Publishes a fresh line of stream statistics once per second.
    override suspend fun invoke(scope: CoroutineScope) {
        var prevFrames = viewer.frameCount
        var prevBytes = connector.receivedCounter.get()
        var prevT = SystemClock.elapsedRealtime()

        while (true) {
            delay(1000L)
            val now = SystemClock.elapsedRealtime()
            // Elapsed time is clamped to at least 1 ms so the rate divisions never divide by zero;
            // for example, 1020 ms gives 1.02 s.
            val dtSec = maxOf(1L, now - prevT) / 1000.0
            val frames = viewer.frameCount
            val bytes = connector.receivedCounter.get()
            val fps = (frames - prevFrames) / dtSec
            // Bytes become megabits: 1,275,000 bytes over 1.02 s gives 10.0 Mbps.
            val mbps = (bytes - prevBytes) * 8L / dtSec / 1_000_000.0

            val rttMs = (connector.hostReader.value as RemoteState).rttMs
            val frame = viewer.videoSize.value
            val audio = (connector.audioEnabled.value as Boolean)

            val parts = mutableListOf<String>()
            parts.add(String.format("%.0f fps", fps))
            parts.add(rttMs?.let { "$it ms RTT" } ?: "— ms RTT")
            parts.add(String.format("%.1f Mbps", mbps))
            parts.add(frame?.let { "${it.width}×${it.height}" } ?: "no video")
            // Decode time is listed only while a video size is known.
            frame?.let { parts.add(String.format("%.0f ms decode", viewer.decodeTimeMs)) }
            if (audio) parts.add("${viewer.audioPlayer.bufferedMillis} ms audio")

            stats.value = parts

            // Moving the baselines forward makes each tick report only the latest interval, not a
            // running average.
            prevFrames = frames
            prevBytes = bytes
            prevT = now
        }
    }
}
