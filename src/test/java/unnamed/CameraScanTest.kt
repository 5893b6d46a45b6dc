/*
 * Tests QR scanning from camera frames under Robolectric, and the barcode model's single creation
 * when frames arrive on two threads. scan points the camera provider at a PNG through a system
 * property and runs CameraScanEffect with a real barcode scanner. It then pumps the main looper
 * until onResult records either the Mac's id or the parse error. The second test races two
 * CancellableTask threads over one ModelResource and counts its factory calls.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import machost.MacHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera's frames of a QR image through the scan effect and the scanner to PairingCodes. */
@RunWith(RobolectricTestRunner::class)
class CameraScanTest {
    private val dir: File = Files.createTempDirectory("scan").toFile()

    /** What onResult made of the first code the camera saw: the Mac's id, or the parse message. */
    private fun scan(png: File): String? {
        // The image path goes in through this system property, so it is set before the effect
        // starts.
        System.setProperty(ProcessCameraProvider.IMAGE_PROPERTY, png.path)
        val context = RuntimeEnvironment.getApplication()
        // This owner is RESUMED from the start. It is created with createUnsafe, so its state can
        // be set without the main-thread check.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val options = BarcodeScannerOptions(256)
        val scanner = BarcodeScannerImpl(options, BarcodeDetector(options), Executors.newSingleThreadExecutor(), MlKitLogger.forLibrary("barcode-scanning"))
        var outcome: String? = null
        // Returns true when the text parses as a pairing code, false otherwise; either branch sets
        // outcome, which ends the wait loop below.
        val onResult: (Any?) -> Any? = { text ->
            try {
                outcome = PairingCodes.parsePairingCode(text as String).macId
                true
            } catch (e: IllegalArgumentException) {
                outcome = e.message
                false
            }
        }
        val executor = Executors.newSingleThreadExecutor()
        val effect = CameraScanEffect(context, executor, PreviewView(context), scanner, AtomicBoolean(), mutableStateOf<Any?>(null), onResult, owner, null)
        // Unconfined runs the effect on the test thread up to its first suspension.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { effect(this) }
        // Polls for up to 10 seconds, idling the main looper every 20 ms so posted camera and
        // analysis callbacks run.
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The job, scanner and executor are shut down before returning, so the next scan starts
        // with fresh ones.
        job.cancel()
        scanner.close()
        executor.shutdown()
        return outcome
    }

    @Test
    fun scansTheMacsCodeAndRefusesOtherCodes() {
        val mac = MacHost.onFreePort(File(dir, "mac.png"))
        try {
            assertEquals(mac.hostId(), scan(mac.qrFile))
        } finally {
            mac.stop()
        }
        val other = File(dir, "other.png")
        // A valid QR image whose text is an ordinary web link rather than a pairing code.
        MacHost.writeQr("https://example.com/menu", other)
        assertEquals("This isn\u2019t a Tactile pairing code.", scan(other))
    }

    @Test
    fun framesOnTwoThreadsMakeTheModelOnce() {
        val tasks = arrayOfNulls<Thread>(2)
        var made = 0
        // The first factory call waits until the other frame's task is blocked on the holder.
        val model = ModelResource {
            if (made++ == 0) {
                // Both array slots are filled before either thread starts, so the other thread's
                // entry is set whenever this runs.
                val other = tasks.first { it !== Thread.currentThread() }!!
                val deadline = System.currentTimeMillis() + 5_000
                while (other.state != Thread.State.BLOCKED && System.currentTimeMillis() < deadline) Thread.sleep(5)
            }
            Any()
        }
        for (i in tasks.indices) {
            val cancel = CancellationSource()
            // Each task gets its own cancellation sources and a completion source tied to the
            // second source's token; its body returns null.
            tasks[i] = Thread(CancellableTask(model, CancellationSource(), cancel, { null }, TaskCompletionSource(cancel.token)))
        }
        tasks.forEach { it!!.start() }
        tasks.forEach { it!!.join() }
        // A count of 1 shows that the blocked thread, once released, reused the model the first
        // thread built rather than calling the factory again.
        assertEquals(1, made)
    }
}
