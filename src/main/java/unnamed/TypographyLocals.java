package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The text styles local (TypographyLocals.CURRENT, TypographyLocal.KEY, LocalTypographyKt.LOCAL_TYPOGRAPHY,
 * Composables.localTypography, TypographyDefaults.LOCAL, a93.a).
 */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal TYPOGRAPHY = CompositionLocalKt.staticCompositionLocalOf(() -> TypographySet.DEFAULT);

    private TypographyLocals() {
    }
}
