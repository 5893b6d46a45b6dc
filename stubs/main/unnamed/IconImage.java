// Stands in for Compose UI's ImageVector: a named vector icon with its size (dp), viewport and paths.
package unnamed;

import android.graphics.Path;
import java.util.ArrayList;

public final class IconImage {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    /** The icon's paths in viewport units; an Icon draws them all in its tint. */
    public final ArrayList<Path> paths = new ArrayList<>();

    public IconImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }
}
