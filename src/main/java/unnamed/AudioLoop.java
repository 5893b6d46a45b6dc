package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/** Kind 18: the "tactile-audio" loop that plays the packets the reader queues. */
public final class AudioLoop implements Runnable {
    public final AudioStreamPlayer player;
    public final byte kind;

    public AudioLoop(AudioStreamPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void run() {
        while (!player.closed) {
            Object item;
            try {
                // Wakes at least every 10 ms to keep the track fed between packets.
                item = player.packetQueue.poll(10L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return;
            }
            if (item instanceof AudioPacket) {
                player.handlePacket((AudioPacket) item);
            } else if (item == AudioStreamPlayer.STOP) {
                player.releaseTrack();
                player.releaseFocus();
            }
            PlaybackTrack track = player.track;
            if (track != null)
                track.feed();
            player.updateBufferedMillis(SystemClock.elapsedRealtime());
        }
    }
}
