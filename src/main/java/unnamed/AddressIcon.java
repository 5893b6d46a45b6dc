/*
 * Builds the Address icon on the first call to addressIcon, then returns that same cached instance
 * on every later call.
 */
package unnamed;

/** The Address icon: placeholder art (see PlaceholderIcons). */
public final class AddressIcon {
    private static IconImage cached;

    private AddressIcon() {
    }

    public static IconImage addressIcon() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.Address", 0xff1e88e5L, 3f, 17f, 17f, 3f, 21f, 7f, 7f, 21f, 3f, 21f);
        }
        return cached;
    }
}
