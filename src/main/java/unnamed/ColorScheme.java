package unnamed;

import java.util.List;

/**
 * The app's colours, provided through ThemeDefaults.TEXT_STYLE. Colours are Compose colour longs.
 */
public final class ColorScheme {
    /** The dark scheme the app starts with. */
    public static final ColorScheme DARK = new ColorScheme(ColorValue.fromArgb(0xFF3B82F6L), ColorValue.fromArgb(0xFF6366F1L),
            ColorValue.fromArgb(0xFF0F1115L), ColorValue.fromArgb(0xFF181B21L), ColorValue.fromArgb(0xFF2A2F38L),
            ColorValue.fromArgb(0xFFF2F4F7L), ColorValue.fromArgb(0xFF9AA3AFL), ColorValue.fromArgb(0xFF34D399L), true);

    public final long primary, secondary, background, surface, border, content, mutedContent, highlight;
    public final boolean isDark;

    public ColorScheme(long primary, long secondary, long background, long surface, long border, long content,
            long mutedContent, long highlight, boolean isDark) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.border = border;
        this.content = content;
        this.mutedContent = mutedContent;
        this.highlight = highlight;
        this.isDark = isDark;
    }

    /** The primary buttons' fill: primary to secondary, top left to bottom right. */
    public GradientFill primaryBrush() {
        return new GradientFill(List.of(new ColorValue(primary), new ColorValue(secondary)), 0L, 0x7F8000007F800000L);
    }
}
