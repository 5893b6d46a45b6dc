// Stands in for Compose UI's PlatformHapticFeedback: haptics through the host view.
package unnamed;

import android.view.View;

public final class PlatformHapticFeedback implements HapticFeedback {
    private final View view;

    public PlatformHapticFeedback(View view) {
        this.view = view;
    }

    @Override
    public void performHapticFeedback(int type) {
        view.performHapticFeedback(type);
    }
}
