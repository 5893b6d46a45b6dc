/*
 * Builds the License IconImage lazily and caches it, so each call after the first returns the same
 * instance.
 */
package unnamed;

/** The License icon: placeholder art (see PlaceholderIcons). */
public final class LicenseIcons {
    private static IconImage cached;

    private LicenseIcons() {
    }

    public static IconImage licenseIcon() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.License", 0xffd81b60L, 4f, 2f, 16f, 2f, 20f, 6f, 20f, 22f, 4f, 22f);
        }
        return cached;
    }
}
