/*
 * Builds the lock IconImage on the first call to lock and returns that cached instance afterwards.
 */
package unnamed;

/** The Lock icon: placeholder art (see PlaceholderIcons). */
public final class LockIcon {
    private static IconImage cached;

    private LockIcon() {
    }

    public static IconImage lock() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.Lock", 0xffe53935L, 5f, 10f, 19f, 10f, 19f, 21f, 5f, 21f);
        }
        return cached;
    }
}
