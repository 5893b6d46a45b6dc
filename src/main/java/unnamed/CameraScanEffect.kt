package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The camera effect of PairingScreens.cameraPreview (a LaunchedEffect body): binds the preview and a QR
 * analyzer to the lifecycle until the effect ends. Each frame goes to the scanner; the first code found
 * goes to onResult on the main thread (CallbackRunner kind 2), unless onResult has already taken a code
 * (busy) or just refused this same text (lastResult).
 */
class CameraScanEffect(
    private val context: Context,
    private val executor: ExecutorService,
    private val previewView: PreviewView,
    private val scanner: BarcodeScanner,
    private val busy: AtomicBoolean,
    private val lastResult: MutableState<Any?>,
    private val onResult: Function1<Any?, Any?>,
    private val lifecycleOwner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val provider = ProcessCameraProvider.awaitInstance(context)
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val analysis = ImageAnalysis.Builder().build()
        analysis.setAnalyzer(executor, ::analyze)
        provider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        try {
            awaitCancellation()
        } finally {
            provider.unbindAll()
        }
    }

    private fun analyze(proxy: ImageProxy) {
        val image = proxy.image
        if (busy.get() || image == null) {
            proxy.close()
            return
        }
        val frame = InputImage(image, image.width, image.height, proxy.imageInfo.rotationDegrees)
        scanner.process(frame).addListener(executor) { task ->
            val text = (task.result as List<*>?)?.firstNotNullOfOrNull { (it as Barcode).rawValue }
            if (text != null && text != lastResult.value) {
                context.mainExecutor.execute(CallbackRunner(busy, onResult, text, lastResult, 2))
            }
            proxy.close()
        }
    }
}
