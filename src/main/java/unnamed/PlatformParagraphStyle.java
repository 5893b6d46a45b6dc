/*
 * Holds two paragraph settings and gives equality, hashing and a string form over both of them.
 * Default and the no-argument constructor both give emojiSupportMatch 0 and includeFontPadding
 * false.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);

    /**
     * The arguments come emojiSupportMatch first, in the reverse of the field order.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public PlatformParagraphStyle() {
        this(0, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }

        PlatformParagraphStyle otherStyle = (PlatformParagraphStyle) other;
        return this.includeFontPadding == otherStyle.includeFontPadding &&
                this.emojiSupportMatch == otherStyle.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // The usual 31 multiplier is used, so false and 0 give 1237 * 31 + 0 = 38347.
        int result = Boolean.hashCode(includeFontPadding);
        result = 31 * result + Integer.hashCode(emojiSupportMatch);
        return result;
    }

    @Override
    public final String toString() {
        // emojiSupportMatch is printed through EmojiSupportMatch.format instead of as the raw int.
        return "PlatformParagraphStyle(" +
                "includeFontPadding=" + includeFontPadding + ", " +
                "emojiSupportMatch=" + EmojiSupportMatch.format(emojiSupportMatch) +
                ")";
    }
}
