package unnamed;

public abstract class ReadingDirectionUtils {
    /**
     * Returns true when there is no paragraph or platform style. It returns false only when the
     * formatter's mode is 1.
     */
    public static final boolean isNotRightToLeft(TextStyle input) {
        PlatformTextStyle paragraph = input.platformStyle;
        EmojiSupportMatch formatter;
        PlatformParagraphStyle style;
        if (paragraph != null && (style = paragraph.paragraphStyle) != null) {
            int match = style.emojiSupportMatch;
            formatter = new EmojiSupportMatch(match);
        } else {
            formatter = null;
        }

        return !(formatter != null && formatter.mode == 1);
    }
}
