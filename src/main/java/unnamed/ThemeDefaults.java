package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's locals: the colour scheme and the shapes; the text styles are TypographyLocals.TYPOGRAPHY. */
public final class ThemeDefaults {
    public static final ProvidableCompositionLocal COLOR_SCHEME = CompositionLocalKt.staticCompositionLocalOf(() -> ColorScheme.DARK);
    public static final ProvidableCompositionLocal SHAPES = CompositionLocalKt.staticCompositionLocalOf(() -> ShapeScheme.DEFAULT);
    /** The confirm-code screen's digits. */
    public static final TextStyle DIGIT_STYLE = new TextStyle(ColorValue.UNSPECIFIED, TextUnitFactory.pack(28f), FontWeight.SemiBold,
            TextUnit.Unspecified, TextUnit.Unspecified, null);

    private ThemeDefaults() {
    }
}
