/*
 * check() builds the check-mark icon on its first call and returns the same cached IconImage on
 * every later call.
 */
package unnamed;

/** The Check icon: placeholder art (see PlaceholderIcons). */
public final class CheckIcons {
    private static IconImage cached;

    private CheckIcons() {
    }

    public static IconImage check() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.Check", 0xff43a047L, 3f, 12f, 6f, 9f, 10f, 13f, 18f, 5f, 21f, 8f, 10f, 19f);
        }
        return cached;
    }
}
