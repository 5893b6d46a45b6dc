/*
 * Plays a stream of 16-bit PCM packets through an Android AudioTrack, taking media audio focus
 * only while the stream carries sound. handlePacket checks each packet, turns its bytes into
 * samples, moves a NONE/REQUESTING/HELD/LOST focus state under stateLock, rebuilds the track when
 * the rate or channel count changes, and appends samples to the track's queue.
 * updateBufferedMillis gives up focus after long silence, releases an idle track and publishes how
 * many milliseconds are still queued. setEnabled and turnOff set focusBlocked and queue STOP on
 * packetQueue, and the constructor registers a receiver for the becoming-noisy broadcast and
 * starts the tactile-audio thread.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.tactile.android.TactileApp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class AudioStreamPlayer {

    public volatile boolean ready;
    public volatile boolean active;
    public volatile boolean closed;

    public final AudioManager audioManager;
    public final LinkedBlockingQueue packetQueue;
    public final Object stateLock;
    public final AudioAttributes attributes;
    public final AudioFocusRequest focusRequest;
    public final PlaybackMonitor monitor;
    public final MessageSink listener;
    public FocusState focusState;
    public long lastFocusRequestTime;

    public AudioStreamPlayer(TactileApp app, MessageSink listener) {
        this.listener = listener;
        context = app.getApplicationContext();
        audioManager = context.getSystemService(AudioManager.class);
        Handler uiHandler = new Handler(Looper.getMainLooper());

        packetQueue = new LinkedBlockingQueue<>();
        stateLock = new Object();
        focusState = FocusState.NONE;

        attributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
            .build();

        // Focus changes are delivered on the main looper. With setWillPauseWhenDucked(false), the
        // system lowers the volume itself when another app ducks this one, rather than calling the
        // listener.
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(attributes)
            .setWillPauseWhenDucked(false)
            .setOnAudioFocusChangeListener(new FocusChangeListener(this), uiHandler)
            .build();

        monitor = new PlaybackMonitor(this);
        context.registerReceiver(monitor, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // relative to SystemClock.elapsedRealtime(); allows first request immediately
        lastFocusRequestTime = -1000L;

        // As a daemon thread it does not keep the process alive. It starts before the constructor
        // returns, so it can see the object while the remaining field initializers are still
        // running.
        Thread audioThread = new Thread(new AudioLoop(this, (byte)18), "tactile-audio");
        audioThread.setDaemon(true);
        audioThread.start();
    }

    public static final Object CLASS_LOCK = new Object();
    /** Queued in place of a packet: stop playing and give up focus. */
    public static final Object STOP = new Object();
    /** Why Mac sound went off here (AudioStatus), for the viewer's snackbar. */
    public final MutableSharedFlow statusEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Context context;
    public PlaybackTrack track;

    public boolean suspended;
    public boolean focusBlocked;
    public long retryTime;
    public long lastSoundTime;

    public volatile int bufferedMillis;

    /**
     * Packets that fail any check are silently dropped: the encoding must be 1, there must be one
     * or two channels, the rate must be 8000 to 192000 Hz, and the byte length must match the
     * frame count.
     */
    public final void handlePacket(AudioPacket packet) {
        PcmFormat format = packet.format;
        if (format.encoding != 1)
            return;
        int channels = format.channels;
        if (channels < 1 || channels > 2)
            return;
        int sampleRate = format.sampleRate;
        if (sampleRate < 8000 || sampleRate > 192000)
            return;
        int frames = format.frames;
        // Each sample is two bytes, so 480 stereo frames must arrive as exactly 480 × 2 × 2 = 1920
        // bytes, which become 960 shorts.
        if (frames <= 0 || packet.length != frames * channels * 2)
            return;

        int sampleCount = packet.length / 2;
        short[] samples = new short[sampleCount];
        ByteBuffer.wrap(packet.data, 13, packet.length)
            .order(ByteOrder.LITTLE_ENDIAN)
            .asShortBuffer()
            .get(samples);
        long now = SystemClock.elapsedRealtime();
        boolean loudSound = false;

        // Any sample whose magnitude exceeds 32 marks the packet as sound. Near-silent packets
        // never start a focus request, and they do not refresh lastSoundTime.
        for (int i = 0; i < samples.length; ++i) {
            if (samples[i] > 32 || samples[i] < -32) {
                loudSound = true;
                break;
            }
        }

        if (loudSound)
            lastSoundTime = now;

        boolean gainFocus = false;
        boolean requestFocus = false;

        synchronized (stateLock) {
            switch (focusState) {
                case NONE:
                    // Requests are throttled to one per 1000 ms and are refused while focusBlocked
                    // is set.
                    if (loudSound && !focusBlocked && now - lastFocusRequestTime >= 1000L) {
                        focusState = FocusState.REQUESTING;
                        requestFocus = true;
                    }

                    break;
                case REQUESTING:
                case LOST:
                    break;
                case HELD:
                    gainFocus = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        if (requestFocus) {
            boolean granted;
            lastFocusRequestTime = now;
            // The system call is made outside stateLock, so the focus listener on the main thread
            // is never blocked behind it.
            granted = audioManager.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            synchronized (stateLock) {
                // The state is overwritten only if nothing changed it during the request. For
                // example, if releaseFocus already reset it to NONE, the late grant result is
                // ignored.
                if (focusState == FocusState.REQUESTING)
                    focusState = granted ? FocusState.HELD : FocusState.NONE;
                gainFocus = focusState == FocusState.HELD;
            }
        }

        if (!gainFocus) {
            // Without held focus, the packet is discarded and any open track is torn down.
            releaseTrack();
            return;
        }

        if (track == null
                || track.sampleRate != format.sampleRate
                || track.channels != format.channels) {
            releaseTrack();
            // After a track fails to open, packets in the next 2000 ms are dropped instead of
            // retrying on each one.
            if (now < retryTime)
                return;
            try {
                track = new PlaybackTrack(this, format.sampleRate, format.channels);
            } catch (Exception ex) {
                Log.w("MacAudio", "Can’t play " + format.sampleRate + " Hz × " + format.channels, ex);
                retryTime = now + 2000L;
                return;
            }
        }

        track.lastWriteTime = now;
        SampleQueue queue = track.queue;
        if (samples.length == 0)
            return;
        queue.chunks.addLast(samples);
        // queuedFrames counts frames, not samples, so 960 stereo samples add 480.
        queue.queuedFrames = sampleCount / queue.channels + queue.queuedFrames;
    }

    /** Follows the Mac sound switch: off stops playing at once, on lets packets ask for focus again. */
    public final void setEnabled(boolean on) {
        synchronized (stateLock) {
            focusBlocked = !on;
        }
        if (!on) {
            packetQueue.clear();
            // Clearing first puts STOP ahead of any backlog, so playback stops at once.
            packetQueue.offer(STOP);
        }
    }

    /** Mac sound off from this side (focus lost, headphones out): stops, tells the Mac and the viewer. */
    public final void turnOff(AudioStatus status) {
        synchronized (stateLock) {
            focusBlocked = true;
        }
        // Unlike setEnabled, this does not clear the queue, so STOP lands behind packets already
        // waiting. The flow keeps no replay, so without a collector the status is dropped.
        packetQueue.offer(STOP);
        listener.send(new AudioRequest(false));
        statusEvents.tryEmit(status);
    }

    public final void releaseFocus() {
        boolean held;
        synchronized (stateLock) {
            // REQUESTING and LOST also count as held, so any state other than NONE leads to an
            // abandon call.
            held = focusState != FocusState.NONE;
            focusState = FocusState.NONE;
        }
        if (held)
            audioManager.abandonAudioFocusRequest(focusRequest);
    }

    public final void releaseTrack() {
        if (track != null) {
            AudioTrack inner = track.audioTrack;
            // Errors from pause and flush are swallowed so that release always runs.
            try {
                inner.pause();
                inner.flush();
            } catch (Throwable t) { }
            inner.release();
        }

        track = null;
    }

    public final void updateBufferedMillis(long now) {
        FocusState state;
        synchronized (stateLock) {
            state = focusState;
        }

        // Five seconds with no sample above the threshold gives up both the track and focus. The
        // next loud packet must request focus again.
        if (state == FocusState.HELD && now - lastSoundTime > 5000L) {
            releaseTrack();
            releaseFocus();
        }

        // A track is freed only after 1000 ms without writes and once its queue, its pending array
        // and pendingFrames() are all empty.
        if (track != null && now - track.lastWriteTime > 1000L) {
            PlaybackTrack t = track;
            if (t.pending == null
                    && t.queue.queuedFrames == 0
                    && track.pendingFrames() == 0) {
                releaseTrack();
            }
        }

        int bufferedMs = 0;
        if (track != null) {
            PlaybackTrack t = track;
            int queuedFrames = t.pendingFrames() + t.queue.queuedFrames;
            short[] pending = t.pending;
            int pendingLen = pending != null ? pending.length : 0;
            queuedFrames += (pendingLen - t.pendingOffset) / t.channels;
            int sr = t.queue.sampleRate;
            if (sr > 0)
                bufferedMs = (int)((long)queuedFrames * 1000L / (long)sr);
        }

        bufferedMillis = bufferedMs;
    }
}
