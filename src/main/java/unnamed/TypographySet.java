package unnamed;

/**
 * The app's text styles, provided through TypographyLocals.TYPOGRAPHY.
 */
public final class TypographySet {
    public static final TypographySet DEFAULT = new TypographySet(
            new TextStyle(ColorValue.UNSPECIFIED, sp(16f), FontWeight.Normal, TextStyle.UNSPECIFIED_UNIT, sp(22f), null),
            new TextStyle(ColorValue.UNSPECIFIED, sp(13f), FontWeight.SemiBold, sp(0.8f), TextStyle.UNSPECIFIED_UNIT, null));

    public final TextStyle body, label;

    public TypographySet(TextStyle body, TextStyle label) {
        this.body = body;
        this.label = label;
    }

    /** A TextUnit in sp, packed as Compose packs it. */
    public static long sp(float value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
