// Stands in for Compose UI's ImageVector: a named vector icon with its size (dp), viewport and root group.
package unnamed;

public final class IconImage {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    /** The icon's paths (VectorPath children) in viewport units; an Icon draws them all in its tint. */
    public final VectorGroup root;

    public IconImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
    }
}
