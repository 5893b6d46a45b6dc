// Stands in for Compose UI's Color: a boxed colour value (sRGB argb << 32) and its helpers.
package unnamed;

/**
 * Every helper reads the top 32 bits as sRGB ARGB and ignores the low colour-space bits, unlike
 * Compose's Color, whose toArgb, alpha and compositeOver first convert colours held in other
 * colour spaces.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long WHITE = fromArgb(0xffffffffL);
    public static final long BLACK = fromArgb(0xff000000L);
    public static final long TRANSPARENT = 0L;
    public static final long LIGHT_GRAY = fromArgb(0xffccccccL);
    public static final long DARK_GRAY = fromArgb(0xff444444L);
    public static final long RED = fromArgb(0xffff0000L);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long fromArgb(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return fromArgb(a << 24 | toArgb(color) & 0xffffffL);
    }

    /** The colour seen when color is drawn over background (source-over, background opaque or not). */
    public static long compositeOver(long color, long background) {
        int fg = toArgb(color), bg = toArgb(background);
        float fa = (fg >>> 24) / 255f, ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        if (a == 0f) {
            return TRANSPARENT;
        }
        long argb = (long) Math.round(a * 255) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float c = ((fg >> shift & 0xff) * fa + (bg >> shift & 0xff) * ba * (1 - fa)) / a;
            argb |= (long) Math.round(c) << shift;
        }
        return fromArgb(argb);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
