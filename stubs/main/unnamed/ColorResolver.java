// Stands in for Material 3's LocalColorScheme and ColorSchemeKeyTokens.value: a token's colour in
// the current Material scheme (the baseline light one; the app provides none).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorResolver {
    public static final ProvidableCompositionLocal LOCAL_COLORS = CompositionLocalKt.staticCompositionLocalOf(() -> ResolvedColors.LIGHT);

    private ColorResolver() {
    }

    public static long resolve(int token, Composer composer) {
        ResolvedColors colors = (ResolvedColors) composer.consume(LOCAL_COLORS);
        switch (token) {
            case Tokens.SURFACE: return colors.surface;
            case Tokens.ON_SURFACE: return colors.onSurface;
            case Tokens.ON_PRIMARY_CONTAINER: return colors.onPrimaryContainer;
            default: return colors.surfaceContainerHighest;
        }
    }
}
