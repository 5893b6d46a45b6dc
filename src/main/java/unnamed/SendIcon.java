/*
 * Builds the Send icon through PlaceholderIcons.of on the first get and returns that same instance
 * afterwards.
 */
package unnamed;

/** The Send icon: placeholder art (see PlaceholderIcons). */
public final class SendIcon {
    private static IconImage cached;

    private SendIcon() {
    }

    public static IconImage get() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.Send", 0xff3949abL, 3f, 3f, 21f, 12f, 3f, 21f, 6f, 12f);
        }
        return cached;
    }
}
