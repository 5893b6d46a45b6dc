package unnamed;

/** The Privacy icon: placeholder art (see PlaceholderIcons). */
public final class PrivacyIcon {
    private static IconImage cached;

    private PrivacyIcon() {
    }

    public static IconImage get() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.Privacy", 0xff00897bL, 12f, 2f, 20f, 5f, 20f, 12f, 12f, 22f, 4f, 12f, 4f, 5f);
        }
        return cached;
    }
}
