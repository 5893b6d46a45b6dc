package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The colour scheme local; screens read it as ThemeDefaults.TEXT_STYLE.
 */
public final class ThemeDefaults {
    public static final ProvidableCompositionLocal TEXT_STYLE = CompositionLocalKt.staticCompositionLocalOf(() -> ColorScheme.DARK);

    private ThemeDefaults() {
    }
}
