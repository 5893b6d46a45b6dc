package unnamed;

import android.media.AudioManager;

/**
 * Focus changes for the player, on the main thread. A lasting loss turns Mac sound off; a short
 * one silences the player until focus comes back.
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioStreamPlayer player;

    public FocusChangeListener(AudioStreamPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioFocusChange(int change) {
        if (change == AudioManager.AUDIOFOCUS_LOSS) {
            player.turnOff(AudioStatus.FOCUS_LOST);
            return;
        }
        synchronized (player.stateLock) {
            // After releaseFocus (NONE) a late change is ignored.
            if (player.focusState == FocusState.NONE)
                return;
            if (change == AudioManager.AUDIOFOCUS_GAIN)
                player.focusState = FocusState.HELD;
            else if (change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
                player.focusState = FocusState.LOST;
        }
    }
}
