package unnamed;

public abstract class ReadingDirectionUtils {
    /**
     * Returns true when there is no paragraph or platform style. It returns false only when the
     * formatter's mode is 1.
     */
    public static final boolean isNotRightToLeft(LayoutInput input) {
        ParagraphInfo paragraph = input.paragraph;
        AlignmentFormatter formatter;
        PlatformParagraphStyle style;
        if (paragraph != null && (style = paragraph.platformStyle) != null) {
            int match = style.emojiSupportMatch;
            formatter = new AlignmentFormatter(match);
        } else {
            formatter = null;
        }

        return !(formatter != null && formatter.mode == 1);
    }
}
