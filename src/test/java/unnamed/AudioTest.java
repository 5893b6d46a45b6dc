/*
 * Tests Mac sound from three sides: a full loopback session whose played PCM is captured through
 * Robolectric's AudioTrack listener and compared with a computed tone; rejection of bad packet
 * records; and the player's audio-focus behaviour, driven by calling its focus listener directly.
 * packet builds raw records in the layout AudioPacket.parse reads, so the player can be fed
 * without a host. The player's packetQueue, track, focusState and statusEvents are read directly
 * to observe its state between steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioTrack;

import app.tactile.android.TactileApp;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import machost.MacHost;
import standin.AndroidKeyStoreProvider;

/** Mac sound: the Mac's audio records through AudioStreamPlayer to AudioTrack, and the focus rules. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    private final TactileApp app = (TactileApp) RuntimeEnvironment.getApplication();
    private final ShadowAudioManager audioManager = shadowOf(app.getSystemService(AudioManager.class));

    /**
     * Polls every 25 ms for up to 200 tries, about 5 seconds, then asserts the condition, so a
     * timeout fails the test instead of returning quietly.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static AudioPacket packet(int encoding, int channels, int rate, int frames, short... samples) {
        // Each record is a 13-byte header followed by little-endian 16-bit samples. The header
        // holds a type byte, an encoding byte, a channel byte, a 4-byte rate, a 2-byte frame count
        // and a 4-byte zero. Two samples add 4 bytes, giving 17 in all.
        ByteBuffer record = ByteBuffer.allocate(13 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        record.put((byte) AudioPacket.TYPE).put((byte) encoding).put((byte) channels).putInt(rate).putShort((short) frames).putInt(0);
        for (short sample : samples) {
            record.putShort(sample);
        }
        return AudioPacket.parse(record.array());
    }

    /**
     * A one-channel packet at 16000 Hz with two frames, the sample and its negation, so the
     * sample's size sets the loudness; mono(1000) carries a 4-byte payload.
     */
    private static AudioPacket mono(int sample) {
        return packet(1, 1, 16000, 2, (short) sample, (short) -sample);
    }

    @Test
    public void macSoundPlaysTheMacsToneAndOffStopsIt() throws Exception {
        AndroidKeyStoreProvider.install();
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // The listener fills the shared buffer while the test thread reads its size, so each write
        // holds the buffer's lock.
        ShadowAudioTrack.OnAudioDataWrittenListener tap = (track, bytes, format) -> {
            synchronized (played) {
                played.write(bytes, 0, bytes.length);
            }
        };
        ShadowAudioTrack.addAudioDataListener(tap);
        MacHost mac = MacHost.onFreePort();
        try {
            app.connector.setAudioEnabled(true);
            app.connector.connect(new ConnectTarget(List.of("127.0.0.1"), mac.port, mac.hostId(), true, null, true, "Studio", 0));
            // 480 frames of 2 channels at 2 bytes each is 1920 bytes, the first 10 ms at 48000
            // frames per second.
            await(() -> played.size() >= 480 * 4);
            // The first 10 ms of the stand-in's 440 Hz tone, both channels.
            ByteBuffer samples = ByteBuffer.wrap(played.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < 480; i++) {
                // The value is 8000 times the sine of the tone's phase at frame i, cast to short,
                // so it is truncated toward zero; at i = 0 it is 0.
                short expected = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 48000));
                assertEquals(expected, samples.getShort());
                assertEquals(expected, samples.getShort());
            }

            app.connector.setAudioEnabled(false);
            // Turning sound off counts as done only when the host has logged it, the player has
            // dropped its track, and a focus request has been abandoned; all three are polled
            // together.
            await(() -> mac.log.contains("audio off") && app.audioPlayer.track == null && audioManager.getLastAbandonedAudioFocusRequest() != null);
            // The abandoned request must be the same object as the player's own focus request, not
            // just any request.
            assertSame(app.audioPlayer.focusRequest, audioManager.getLastAbandonedAudioFocusRequest());
            int size = played.size();
            Thread.sleep(200);
            // The captured size is unchanged after 200 ms, so no more audio reached AudioTrack
            // once sound was off.
            assertEquals(size, played.size());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(tap);
            app.connector.disconnect();
            mac.stop();
        }
    }

    @Test
    public void malformedPacketsAreDropped() {
        AudioPacket good = mono(1000);
        assertEquals(16000, good.format.sampleRate);
        assertEquals(4, good.length);
        // A 12-byte record is one byte short of the 13-byte header, so parse returns null.
        assertNull(AudioPacket.parse(new byte[12]));

        AudioStreamPlayer player = new AudioStreamPlayer(app, message -> { });
        // Each bad packet changes one field of a valid one: encoding 2, three channels, 7999 Hz,
        // or a frame count of 3 with only two samples' data. None of them leads to a focus request
        // or a track.
        AudioPacket[] bad = {packet(2, 1, 16000, 2, (short) 1000, (short) 0), packet(1, 3, 16000, 1, (short) 1000, (short) 0),
            packet(1, 1, 7999, 2, (short) 1000, (short) 0), packet(1, 1, 16000, 3, (short) 1000, (short) 0)};
        for (AudioPacket packet : bad) {
            player.handlePacket(packet);
        }
        assertNull(audioManager.getLastAudioFocusRequest());
        assertNull(player.track);
    }

    @Test
    public void focusRules() throws Exception {
        List<String> sent = new ArrayList<>();
        List<Object> statuses = new ArrayList<>();
        // Each outgoing message's request text is recorded, so the test can check exactly what the
        // player told the Mac.
        AudioStreamPlayer player = new AudioStreamPlayer(app, message -> sent.add(message.buildRequest().toString()));
        // Statuses are collected on the Unconfined dispatcher, so each emission is added on the
        // emitting thread without a loop to drive it.
        FlowKt.launchIn(FlowKt.onEach(player.statusEvents, (status, continuation) -> {
            statuses.add(status);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // Near-silence asks for no focus; sound does, and plays.
        player.packetQueue.offer(mono(32));
        player.packetQueue.offer(mono(1000));
        await(() -> player.track != null);
        assertEquals(FocusState.HELD, player.focusState);
        // The listener is taken from the player's last focus request, so the test can deliver
        // focus changes itself.
        AudioManager.OnAudioFocusChangeListener focus = audioManager.getLastAudioFocusRequest().listener;

        // A short loss silences the player until focus comes back.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        player.packetQueue.offer(mono(1000));
        // The player drops its track on a transient loss, even though a packet arrives after the
        // loss.
        await(() -> player.track == null);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        player.packetQueue.offer(mono(1000));
        // After GAIN, the next packet builds a new track without sound being re-enabled.
        await(() -> player.track != null);

        // A lasting loss turns Mac sound off, tells the Mac and the viewer; no focus is asked for until it is on again.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        await(() -> player.track == null && player.focusState == FocusState.NONE);
        // A lasting loss sends exactly one message to the Mac, the audio-off request.
        assertEquals(List.of("{\"t\":\"audio\",\"on\":false}"), sent);
        assertEquals(List.of(AudioStatus.FOCUS_LOST), statuses);
        // Advancing the main looper by 2 seconds runs any delayed main-thread work before the
        // check that a late packet still asks for no focus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        player.packetQueue.offer(mono(1000));
        // A plain sleep rather than await, because the expected result is that nothing changes.
        Thread.sleep(100);
        assertEquals(FocusState.NONE, player.focusState);
        // Only setEnabled(true) lets packets request focus and play again.
        player.setEnabled(true);
        player.packetQueue.offer(mono(1000));
        await(() -> player.track != null);
    }
}
