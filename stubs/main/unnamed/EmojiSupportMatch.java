// Stands in for Compose UI text's EmojiSupportMatch (an int value class): 0 Default, 1 None, 2 All.
package unnamed;

public final class EmojiSupportMatch {
    public final int mode;

    public EmojiSupportMatch(int mode) {
        this.mode = mode;
    }

    public static String format(int mode) {
        return mode == 0 ? "EmojiSupportMatch.Default" : mode == 1 ? "EmojiSupportMatch.None"
                : mode == 2 ? "EmojiSupportMatch.All" : "Invalid(value=" + mode + ")";
    }
}
