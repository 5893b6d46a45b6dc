package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Decodes the Mac's video records with the phone's H.264 decoder (MediaCodec) on the thread
 * "tactile-video", rendering into the surface when there is one; without one it asks for planar
 * YUV buffers and publishes each picture as a Bitmap (frame). A record is type 2, width and
 * height (16-bit), presentation time in microseconds (64-bit), big-endian, then one access unit in
 * Annex B form. It counts decoded frames, times each from queueing to output, and publishes the
 * decoder's output size (null when no video).
 */
public final class VideoDecoder {
    public static final int RECORD_TYPE = 2;
    public static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;

    private final LinkedBlockingQueue<byte[]> records = new LinkedBlockingQueue<>(8);
    public volatile long frameCount;
    public volatile double decodeTimeMs;
    public final MutableStateFlow videoSize = StateFlowKt.MutableStateFlow(null);
    /** The last picture (Bitmap) in buffer output, null without video. */
    public final MutableStateFlow frame = StateFlowKt.MutableStateFlow(null);
    private volatile Surface surface;
    private volatile boolean surfaceChanged;
    private Thread thread;

    /** Queues a record; one that finds the queue full is dropped (the decoder is behind). */
    public synchronized void offer(byte[] record) {
        if (thread == null) {
            thread = new Thread(this::decode, "tactile-video");
            thread.setDaemon(true);
            thread.start();
        }
        records.offer(record);
    }

    /** The next record reconfigures the decoder for the new surface (or for buffers, with null). */
    public void setSurface(Surface surface) {
        this.surface = surface;
        this.surfaceChanged = true;
    }

    public synchronized void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        records.clear();
    }

    private void decode() {
        MediaCodec codec = null;
        int width = 0;
        int height = 0;
        HashMap<Long, Long> queuedAt = new HashMap<>();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (true) {
                byte[] record = records.take();
                ByteBuffer header = ByteBuffer.wrap(record, 1, 12);
                int w = header.getShort() & 0xFFFF;
                int h = header.getShort() & 0xFFFF;
                long timeUs = header.getLong();
                if (codec == null || w != width || h != height || surfaceChanged) {
                    if (codec != null) {
                        codec.release();
                    }
                    surfaceChanged = false;
                    width = w;
                    height = h;
                    codec = MediaCodec.createDecoderByType(MIME);
                    MediaFormat format = MediaFormat.createVideoFormat(MIME, w, h);
                    if (surface == null) {
                        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
                    }
                    codec.configure(format, surface, null, 0);
                    codec.start();
                    queuedAt.clear();
                }
                int input = codec.dequeueInputBuffer(10000L);
                if (input < 0) {
                    continue;
                }
                codec.getInputBuffer(input).put(record, 13, record.length - 13);
                if (queuedAt.size() > 64) {
                    queuedAt.clear();
                }
                queuedAt.put(timeUs, System.nanoTime());
                codec.queueInputBuffer(input, 0, record.length - 13, timeUs, 0);
                int output;
                while ((output = codec.dequeueOutputBuffer(info, 5000L)) != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (output == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat format = codec.getOutputFormat();
                        videoSize.setValue(new Size(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT)));
                    } else if (output >= 0) {
                        Long queued = queuedAt.remove(info.presentationTimeUs);
                        if (queued != null) {
                            decodeTimeMs = (System.nanoTime() - queued) / 1e6;
                        }
                        frameCount++;
                        if (surface == null) {
                            Bitmap picture = toBitmap(codec.getOutputBuffer(output), info, codec.getOutputFormat());
                            if (picture != null) {
                                frame.setValue(picture);
                            }
                        }
                        codec.releaseOutputBuffer(output, surface != null);
                    }
                }
            }
        } catch (InterruptedException e) {
            // Stopped.
        } catch (Exception e) {
            Log.w("VideoDecoder", "video decoding stopped", e);
        } finally {
            if (codec != null) {
                codec.release();
            }
            videoSize.setValue(null);
            frame.setValue(null);
            synchronized (this) {
                if (thread == Thread.currentThread()) {
                    thread = null;
                }
            }
        }
    }

    /** A YUV 4:2:0 output buffer (planar or semi-planar, BT.601 video range) as a Bitmap; null for other layouts. */
    private static Bitmap toBitmap(ByteBuffer buffer, MediaCodec.BufferInfo info, MediaFormat format) {
        int w = format.getInteger(MediaFormat.KEY_WIDTH);
        int h = format.getInteger(MediaFormat.KEY_HEIGHT);
        int color = format.containsKey(MediaFormat.KEY_COLOR_FORMAT) ? format.getInteger(MediaFormat.KEY_COLOR_FORMAT) : 0;
        int stride = format.containsKey(MediaFormat.KEY_STRIDE) ? format.getInteger(MediaFormat.KEY_STRIDE) : w;
        int rows = format.containsKey(MediaFormat.KEY_SLICE_HEIGHT) ? format.getInteger(MediaFormat.KEY_SLICE_HEIGHT) : h;
        boolean planar = color == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
        if (buffer == null || !planar && color != MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar || info.size < stride * rows * 3 / 2) {
            return null;
        }
        byte[] yuv = new byte[info.size];
        buffer.position(info.offset);
        buffer.get(yuv);
        int chroma = stride * rows;
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = (yuv[y * stride + x] & 0xFF) - 16;
                int u = planar ? yuv[chroma + y / 2 * (stride / 2) + x / 2] : yuv[chroma + y / 2 * stride + (x & ~1)];
                int v = planar ? yuv[chroma + chroma / 4 + y / 2 * (stride / 2) + x / 2] : yuv[chroma + y / 2 * stride + (x & ~1) + 1];
                int d = (u & 0xFF) - 128;
                int e = (v & 0xFF) - 128;
                int r = Math.max(0, Math.min(255, (298 * c + 409 * e + 128) >> 8));
                int g = Math.max(0, Math.min(255, (298 * c - 100 * d - 208 * e + 128) >> 8));
                int b = Math.max(0, Math.min(255, (298 * c + 516 * d + 128) >> 8));
                argb[y * w + x] = 0xFF000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }
}
