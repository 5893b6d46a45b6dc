package unnamed;

/** The app's text styles, provided through TypographyLocals.TYPOGRAPHY. */
public final class TypographySet {
    public static final TypographySet DEFAULT = new TypographySet(
            style(26f, FontWeight.Bold, TextUnit.Unspecified, 32f),
            style(20f, FontWeight.SemiBold, TextUnit.Unspecified, 26f),
            style(17f, FontWeight.SemiBold, TextUnit.Unspecified, 22f),
            style(16f, FontWeight.Normal, TextUnit.Unspecified, 22f),
            style(13f, FontWeight.Normal, TextUnit.Unspecified, 18f),
            style(13f, FontWeight.SemiBold, TextUnitFactory.pack(0.8f), Float.NaN));

    public final TextStyle headline, title, heading, body, caption, label;

    public TypographySet(TextStyle headline, TextStyle title, TextStyle heading, TextStyle body, TextStyle caption, TextStyle label) {
        this.headline = headline;
        this.title = title;
        this.heading = heading;
        this.body = body;
        this.caption = caption;
        this.label = label;
    }

    private static TextStyle style(float size, FontWeight weight, long letterSpacing, float lineHeight) {
        return new TextStyle(ColorValue.UNSPECIFIED, TextUnitFactory.pack(size), weight, letterSpacing,
                Float.isNaN(lineHeight) ? TextUnit.Unspecified : TextUnitFactory.pack(lineHeight), null);
    }
}
