/*
 * Defines two fixed palettes, DARK and LIGHT, each made of eleven colours plus an isDark flag and
 * built from ARGB hex values through ColorValue.fromArgb. Screens read the named fields of
 * whichever instance the theme provides. primaryBrush derives the gradient used for primary
 * buttons from primary and secondary.
 */
package unnamed;

import java.util.List;

/**
 * The app's colours, provided through ThemeDefaults.COLOR_SCHEME (light or dark, as the system is).
 * Colours are Compose colour longs.
 */
public final class ColorScheme {
    /**
     * Arguments follow the constructor's order: primary, secondary, background, surface,
     * surfaceVariant, border, content, mutedContent, highlight, warning, error, isDark. For
     * example, the dark background 0xFF0F1115 sits below its slightly lighter surface 0xFF181B21.
     */
    public static final ColorScheme DARK = new ColorScheme(ColorValue.fromArgb(0xFF3B82F6L), ColorValue.fromArgb(0xFF6366F1L),
            ColorValue.fromArgb(0xFF0F1115L), ColorValue.fromArgb(0xFF181B21L), ColorValue.fromArgb(0xFF222630L),
            ColorValue.fromArgb(0xFF2A2F38L), ColorValue.fromArgb(0xFFF2F4F7L), ColorValue.fromArgb(0xFF9AA3AFL),
            ColorValue.fromArgb(0xFF34D399L), ColorValue.fromArgb(0xFFFBBF24L), ColorValue.fromArgb(0xFFF87171L), true);
    public static final ColorScheme LIGHT = new ColorScheme(ColorValue.fromArgb(0xFF2563EBL), ColorValue.fromArgb(0xFF4F46E5L),
            ColorValue.fromArgb(0xFFF6F7F9L), ColorValue.fromArgb(0xFFFFFFFFL), ColorValue.fromArgb(0xFFEEF1F5L),
            ColorValue.fromArgb(0xFFDDE1E7L), ColorValue.fromArgb(0xFF111318L), ColorValue.fromArgb(0xFF5B6472L),
            ColorValue.fromArgb(0xFF059669L), ColorValue.fromArgb(0xFFD97706L), ColorValue.fromArgb(0xFFDC2626L), false);

    public final long primary, secondary, background, surface, surfaceVariant, border, content, mutedContent, highlight, warning, error;
    public final boolean isDark;

    public ColorScheme(long primary, long secondary, long background, long surface, long surfaceVariant, long border, long content,
            long mutedContent, long highlight, long warning, long error, boolean isDark) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.border = border;
        this.content = content;
        this.mutedContent = mutedContent;
        this.highlight = highlight;
        this.warning = warning;
        this.error = error;
        this.isDark = isDark;
    }

    /** The primary buttons' fill: primary to secondary, top left to bottom right. */
    public GradientFill primaryBrush() {
        // The two longs are the gradient's start and end offsets in Compose's packed two-float
        // form; 0L packs (0, 0), the top left.
        return new GradientFill(List.of(new ColorValue(primary), new ColorValue(secondary)), 0L, 0x7F8000007F800000L);
    }
}
