package unnamed;

public abstract class EmojiCompatCheck {
    /**
     * Returns true when there is no paragraph or platform style. It returns false only when the
     * emoji support match is 1 (None).
     */
    public static final boolean hasEmojiCompat(TextStyle input) {
        PlatformTextStyle platformStyle = input.platformStyle;
        EmojiSupportMatch emojiSupportMatch;
        PlatformParagraphStyle style;
        if (platformStyle != null && (style = platformStyle.paragraphStyle) != null) {
            int match = style.emojiSupportMatch;
            emojiSupportMatch = new EmojiSupportMatch(match);
        } else {
            emojiSupportMatch = null;
        }

        return !(emojiSupportMatch != null && emojiSupportMatch.mode == 1);
    }
}
