/*
 * Creates the warning icon on the first call, keeps it in a static field, and returns that same
 * object afterwards.
 */
package unnamed;

/** The ShieldWarning icon: placeholder art (see PlaceholderIcons). */
public final class ShieldIcons {
    private static IconImage cached;

    private ShieldIcons() {
    }

    public static IconImage shieldWarning() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.ShieldWarning", 0xfffdd835L, 12f, 2f, 22f, 21f, 2f, 21f);
        }
        return cached;
    }
}
