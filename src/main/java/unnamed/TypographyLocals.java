package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The text styles local. */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal TYPOGRAPHY = CompositionLocalKt.staticCompositionLocalOf(() -> TypographySet.DEFAULT);

    private TypographyLocals() {
    }
}
