// Stands in for Compose UI's TextStyle: colour, size, weight, spacing, line height and alignment.
// Sizes are TextUnits packed as longs (TextUnit.Unspecified when not set).
package unnamed;

public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(ColorValue.UNSPECIFIED, TextUnit.Unspecified, null, TextUnit.Unspecified, TextUnit.Unspecified, null);

    public final long color, fontSize, letterSpacing, lineHeight;
    public final FontWeight fontWeight;
    public final TextAlign textAlign;
    /** The platform style; none here (null) unless a caller sets one. */
    public PlatformTextStyle platformStyle;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, TextAlign textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** TextStyle.copy$default: mask bits 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight keep the style's own value. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, TextAlign textAlign, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 0x80) != 0 ? style.letterSpacing : letterSpacing,
                (mask & 0x20000) != 0 ? style.lineHeight : lineHeight, (mask & 0x8000) != 0 ? style.textAlign : textAlign);
    }

    /** Whether a packed TextUnit is in sp (type 1) or em (type 2) rather than unspecified. */
    static boolean isSpecified(long unit) {
        return TextUnit.typeOf(unit) != 0L;
    }

    static boolean isEm(long unit) {
        return TextUnit.typeOf(unit) == 2L << 32;
    }

    static float value(long unit) {
        return TextUnit.rawValue(unit);
    }
}
