// Stands in for Compose UI's platform composition locals (LocalDensity, LocalWindowInfo,
// LocalContext, LocalView, LocalHapticFeedback); the host view provides them. The lifecycle owner
// is the served androidx.lifecycle.compose LocalLifecycleOwner.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocals {
    public static final ProvidableCompositionLocal LOCAL_DENSITY = missing("LocalDensity");
    public static final ProvidableCompositionLocal LOCAL_WINDOW_INFO = missing("LocalWindowInfo");
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = missing("LocalContext");
    public static final ProvidableCompositionLocal LOCAL_VIEW = missing("LocalView");
    public static final ProvidableCompositionLocal LOCAL_HAPTIC_FEEDBACK = missing("LocalHapticFeedback");

    private CompositionLocals() {
    }

    private static ProvidableCompositionLocal missing(String name) {
        return CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException(name + " not provided");
        });
    }
}
