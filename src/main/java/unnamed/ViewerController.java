package unnamed;

import android.os.SystemClock;
import android.util.Size;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The remote screen's controller: the stream (video records to the decoder, the stream the screen
 * asks for), the gestures on the surface and the events they send, the keyboard's sink, and the
 * picture's zoom and pan. Made once per remote screen; its coroutines run on the main thread with
 * the display's frame clock.
 */
public final class ViewerController implements MediaListener {
    public final SessionHolder session;
    public final PairingConnector connector;
    public final float density;
    /** Gesture times are uptime minus this. */
    public final long uptimeBase = SystemClock.uptimeMillis();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()).plus(ViewerFrameClock.INSTANCE));
    public final GestureHandler gestureHandler;
    public final ClickHandler clickHandler = new ClickHandler(this);
    public final WakeSignal wakeSignal = new WakeSignal();
    /** Events waiting for the next frame (main thread only). */
    public final ArrayDeque<ClientMessage> pendingQueue = new ArrayDeque<>();
    public final SurfaceState surfaceState = new SurfaceState();
    public final VideoDecoder decoder = new VideoDecoder();
    /** The keyboard's sink (MacKeyboardView's handler): keys and text go to the Mac. */
    public final TextFieldKeyHandler keyHandler;
    /** The app's Mac sound player (its buffered time is the stats' audio figure). */
    public final AudioStreamPlayer audioPlayer;
    /** The stream job (ControllerJob) while the remote screen is shown. */
    public Job streamJob;
    /** Plays a HapticType when haptics are on (set by the remote screen). */
    public Function1 feedbackCallback;
    /** Shows an AudioStatus message (set by the remote screen). */
    public Function1 messageCallback;
    public int viewWidth;
    public int viewHeight;
    public float zoom = 1.0F;
    public float panX;
    public float panY;

    public ViewerController(SessionHolder session, float density, long longPressMs, long doubleTapMs, float touchSlopDp) {
        this.session = session;
        this.connector = session.connector;
        this.density = density;
        this.audioPlayer = session.audioPlayer;
        Settings settings = (Settings) session.settings.prefs.state.getValue();
        this.gestureHandler = new GestureHandler(this, new GestureConfig(density, touchSlopDp, longPressMs, doubleTapMs, settings.trackpadSpeed,
                settings.scrollDirection == ScrollDirection.NATURAL, 0), settings.defaultMode);
        this.keyHandler = new TextFieldKeyHandler(new ModifierLatch(), connector::sendMessage);
    }

    /** Asks for video when the stream job runs, and stops asking when it ends. */
    public static void updateVideoRequest(ViewerController controller) {
        Job job = controller.streamJob;
        controller.connector.setEnableRequested(job != null && job.isActive());
    }

    /** Mac sound is on: the Mac streams its audio here (the controls' "Mac sound" row shows On). */
    public boolean isMacSoundOn(ViewerState viewState) {
        return Boolean.TRUE.equals(connector.audioEnabled.getValue());
    }

    /** The input mode the controls show. */
    public InputMode getInputMode() {
        return gestureHandler.getInputMode();
    }

    public void setInputMode(InputMode mode) {
        gestureHandler.setInputMode(mode);
        session.settings.update(state -> ViewerState.copy(state, state.zoomLevel, state.panOffset, mode));
    }

    /**
     * Asks the Mac for a stream of the view's size (its longest side scaled by the quality) at the
     * chosen frame rate, in H.264.
     */
    public void requestStream(int width, int height, ViewerState viewState) {
        viewWidth = width;
        viewHeight = height;
        float scale = viewState.quality == StreamQuality.LOW ? 0.5F : viewState.quality == StreamQuality.MEDIUM ? 0.75F : 1.0F;
        int bitrate = viewState.quality == StreamQuality.LOW ? 3000000 : viewState.quality == StreamQuality.MEDIUM ? 6000000 : 12000000;
        connector.setSessionInfo(new SessionInfo(Math.round(width * scale), Math.round(height * scale), viewState.frameRate, bitrate, "h264"));
    }

    @Override
    public void onMedia(MediaRecord record) {
        if (record.type == VideoDecoder.RECORD_TYPE) {
            decoder.offer(record.data);
        }
    }

    public long getFrameCount() {
        return decoder.frameCount;
    }

    public double getDecodeTimeMs() {
        return decoder.decodeTimeMs;
    }

    /** The decoded picture's size (android.util.Size), null without video. */
    @SuppressWarnings("unchecked")
    public StateFlow<Size> getVideoSize() {
        return (StateFlow<Size>) decoder.videoSize;
    }

    /** Queues an event for the Mac; the pending queue goes out on the next frame. */
    public void dispatchEvent(ClientMessage event) {
        pendingQueue.addLast(event);
    }

    public void feedback(HapticType type) {
        Function1 callback = feedbackCallback;
        if (callback != null) {
            callback.invoke(type);
        }
    }

    /**
     * The pointer position for a point on the view, as fractions of the Mac's display: the picture
     * fits the view, then is zoomed about the view's centre and panned.
     */
    public PointerEvent pointerAt(float x, float y) {
        float width = viewWidth > 0 ? viewWidth : 1.0F;
        float height = viewHeight > 0 ? viewHeight : 1.0F;
        float contentWidth = width;
        float contentHeight = height;
        Size video = (Size) decoder.videoSize.getValue();
        if (video != null && viewWidth > 0 && viewHeight > 0) {
            float fit = Math.min(width / video.getWidth(), height / video.getHeight());
            contentWidth = video.getWidth() * fit;
            contentHeight = video.getHeight() * fit;
        }
        contentWidth *= zoom;
        contentHeight *= zoom;
        float left = (width - contentWidth) / 2 + panX;
        float top = (height - contentHeight) / 2 + panY;
        return new PointerEvent((byte) 0, Math.max(0.0F, Math.min(1.0F, (x - left) / contentWidth)), Math.max(0.0F, Math.min(1.0F, (y - top) / contentHeight)));
    }

    /** Zoom (1 to 5) and pan of the picture; at zoom 1 it is centred. Kept in the view state. */
    public void setViewport(float zoom, float panX, float panY) {
        this.zoom = Math.max(1.0F, Math.min(5.0F, zoom));
        this.panX = this.zoom == 1.0F ? 0.0F : panX;
        this.panY = this.zoom == 1.0F ? 0.0F : panY;
        PanOffset pan = new PanOffset(this.panX, this.panY);
        float level = this.zoom;
        session.settings.update(state -> ViewerState.copy(state, level, pan, state.pointerMode));
    }
}
