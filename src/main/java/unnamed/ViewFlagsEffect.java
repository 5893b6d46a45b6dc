package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * Tag 0: the phone's screen stays on while the Mac can send sound and Mac sound is on, so the
 * sound is not cut off by the screen going to sleep. Tag 1: in
 * landscape the system bars hide; the status bar icons are dark on the light theme.
 */
public final class ViewFlagsEffect implements Function1 {
    public final View view;
    public final boolean first;
    public final boolean second;
    public final byte tag;

    public ViewFlagsEffect(View view, boolean first, boolean second, byte tag) {
        this.view = view;
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope) {
        if (tag == 0) {
            view.setKeepScreenOn(first && second);
            return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
        }
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            if (first) {
                controller.hide(WindowInsets.Type.systemBars());
            } else {
                controller.show(WindowInsets.Type.systemBars());
            }
            controller.setSystemBarsAppearance(second ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        return (DisposableEffectResult) () -> {
            if (controller != null) {
                controller.show(WindowInsets.Type.systemBars());
            }
        };
    }
}
