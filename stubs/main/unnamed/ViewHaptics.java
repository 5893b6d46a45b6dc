// Stands in for Compose UI's PlatformHapticFeedback: haptics through the host view.
package unnamed;

import android.view.View;

public final class ViewHaptics implements HapticFeedback {
    private final View view;

    public ViewHaptics(View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        view.performHapticFeedback(type);
    }
}
