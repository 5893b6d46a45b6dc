// Stands in for Material 3's ColorScheme (the app's own palette is ColorScheme): the baseline light
// scheme's roles that the switch colours read.
package unnamed;

public final class ResolvedColors {
    public static final ResolvedColors LIGHT = new ResolvedColors();
    public final long surface = ColorValue.fromArgb(0xfffef7ffL);
    public final long onSurface = ColorValue.fromArgb(0xff1d1b20L);
    public final long onPrimaryContainer = ColorValue.fromArgb(0xff21005dL);
    public final long surfaceContainerHighest = ColorValue.fromArgb(0xffe6e0e9L);
}
