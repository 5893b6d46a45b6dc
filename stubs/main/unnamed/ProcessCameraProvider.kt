package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.RejectedExecutionException
import javax.imageio.ImageIO

/**
 * Stand-in for CameraX's ProcessCameraProvider. This host has no camera: while the lifecycle it is bound
 * to is started, it takes about ten frames a second from the image file that the system property
 * `tactile.camera.image` names (read on every frame; unset or unreadable: no frames) and hands them to
 * the bound Preview as a bitmap and to the bound ImageAnalysis as a YUV_420_888 frame.
 */
class ProcessCameraProvider private constructor() {
    private var camera: FileCamera? = null

    @Synchronized
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        camera?.running = false
        camera = FileCamera(owner, useCases.toList()).also { it.start() }
    }

    @Synchronized
    fun unbindAll() {
        camera?.running = false
        camera = null
    }

    companion object {
        const val IMAGE_PROPERTY = "tactile.camera.image"
        private val instance = ProcessCameraProvider()

        suspend fun awaitInstance(context: Context): ProcessCameraProvider = instance
    }
}

private class FileCamera(val owner: LifecycleOwner, val useCases: List<UseCase>) : Thread("camera-frames") {
    @Volatile var running = true
    private var source: Pair<File, Long>? = null
    private var argb = IntArray(0)
    private var luminance = ByteArray(0)
    /** Flat grey chroma for frames of the image's size. */
    private var chroma = ByteArray(0)
    private var width = 0
    private var height = 0
    private var bitmap: Bitmap? = null

    init {
        isDaemon = true
    }

    override fun run() {
        while (running && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && load()) {
                deliver()
            }
            sleep(100)
        }
    }

    /** Reads the image file again when its name or modification time changed. */
    private fun load(): Boolean {
        val file = System.getProperty(ProcessCameraProvider.IMAGE_PROPERTY)?.let(::File) ?: return false
        val key = file to file.lastModified()
        if (key != source) {
            // A file still being written can't be read yet: no frame this turn, read again on the next.
            val image = (if (file.isFile) try { ImageIO.read(file) } catch (e: IOException) { null } else null) ?: return false
            width = image.width
            height = image.height
            argb = image.getRGB(0, 0, width, height, null, 0, width)
            luminance = ByteArray(argb.size) { i ->
                val c = argb[i]
                ((299 * (c shr 16 and 255) + 587 * (c shr 8 and 255) + 114 * (c and 255)) / 1000).toByte()
            }
            chroma = ByteArray((width + 1) / 2 * ((height + 1) / 2)) { 128.toByte() }
            bitmap = null
            source = key
        }
        return true
    }

    private fun deliver() {
        for (useCase in useCases) {
            if (useCase is Preview) {
                val provider = useCase.surfaceProvider ?: continue
                provider.show(bitmap ?: Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888).also { bitmap = it })
            } else if (useCase is ImageAnalysis) {
                val analyzer = useCase.analyzer ?: continue
                if (!useCase.frameOpen.compareAndSet(false, true)) continue
                val frame = AndroidImageProxy(FileImage(width, height, luminance, chroma, System.nanoTime()) { useCase.frameOpen.set(false) })
                try {
                    useCase.executor.execute { analyzer.analyze(frame) }
                } catch (e: RejectedExecutionException) {
                    useCase.frameOpen.set(false)
                }
            }
        }
    }
}

/** A YUV_420_888 frame of the image file: its luminance, and flat grey chroma. */
private class FileImage(
    private val w: Int,
    private val h: Int,
    luminance: ByteArray,
    chroma: ByteArray,
    private val time: Long,
    private val onClose: () -> Unit,
) : Image() {
    private val planes = arrayOf<Plane>(
        FilePlane(luminance, w), FilePlane(chroma, (w + 1) / 2), FilePlane(chroma, (w + 1) / 2))

    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getWidth() = w
    override fun getHeight() = h
    override fun getTimestamp() = time
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes() = planes
    override fun close() = onClose()
}

private class FilePlane(private val bytes: ByteArray, private val rowStride: Int) : Image.Plane() {
    override fun getRowStride() = rowStride
    override fun getPixelStride() = 1
    override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer()
}
