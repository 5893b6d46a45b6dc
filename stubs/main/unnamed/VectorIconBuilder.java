// Stands in for Compose UI's ImageVector.Builder: name, size in dp, viewport and the paths added.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VectorIconBuilder {
    private final String name;
    private final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    private final ArrayList children = new ArrayList();

    /** tintColor, tintBlendMode (mask bits 5, 6) and autoMirror take no part in drawing here. */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addPath(pathData, fill) with the other parameters at their defaults. */
    public static void addPath(VectorIconBuilder builder, List pathData, SolidColor fill) {
        builder.children.add(new VectorPath(pathData, fill));
    }

    public IconImage build() {
        VectorGroup root = new VectorGroup("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, Collections.emptyList(), children);
        return new IconImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root);
    }
}
