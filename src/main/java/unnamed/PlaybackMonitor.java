package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Turns Mac sound off when headphones are unplugged while it plays (ACTION_AUDIO_BECOMING_NOISY). */
public final class PlaybackMonitor extends BroadcastReceiver {
    public final AudioStreamPlayer player;

    public PlaybackMonitor(AudioStreamPlayer player) {
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()))
            return;
        boolean playing;
        synchronized (player.stateLock) {
            playing = player.focusState == FocusState.HELD;
        }
        if (playing)
            player.turnOff(AudioStatus.HEADPHONES_DISCONNECTED);
    }
}
