package unnamed;

/**
 * The app's text styles, provided through TypographyLocals.TYPOGRAPHY.
 */
public final class TypographySet {
    public static final TypographySet DEFAULT = new TypographySet(
            new TextStyle(ColorValue.UNSPECIFIED, TextUnitFactory.pack(16f), FontWeight.Normal, TextUnit.Unspecified, TextUnitFactory.pack(22f), null),
            new TextStyle(ColorValue.UNSPECIFIED, TextUnitFactory.pack(13f), FontWeight.SemiBold, TextUnitFactory.pack(0.8f), TextUnit.Unspecified, null));

    public final TextStyle body, label;

    public TypographySet(TextStyle body, TextStyle label) {
        this.body = body;
        this.label = label;
    }
}
