package unnamed;

/** The Touch icon: placeholder art (see PlaceholderIcons). */
public final class TouchIcon {
    private static IconImage cached;

    private TouchIcon() {
    }

    public static IconImage touchIcon() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.Touch", 0xff6d4c41L, 10f, 2f, 14f, 2f, 14f, 12f, 20f, 14f, 18f, 22f, 8f, 22f, 5f, 14f, 10f, 14f);
        }
        return cached;
    }
}
