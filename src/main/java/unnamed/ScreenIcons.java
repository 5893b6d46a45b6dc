/*
 * Builds the Screen icon on the first call and returns the same cached image on every later call.
 */
package unnamed;

/** The Screen icon: placeholder art (see PlaceholderIcons). */
public final class ScreenIcons {
    private static IconImage cached;

    private ScreenIcons() {
    }

    public static IconImage screenIcon() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.Screen", 0xff546e7aL, 2f, 4f, 22f, 4f, 22f, 17f, 2f, 17f);
        }
        return cached;
    }
}
