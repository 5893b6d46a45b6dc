// Stands in for Compose UI's VectorPath: one path of an icon (its commands) and its fill.
package unnamed;

import java.util.List;

public final class VectorPath extends VectorNode {
    public final List pathData;
    public final SolidColor fill;

    public VectorPath(List pathData, SolidColor fill) {
        this.pathData = pathData;
        this.fill = fill;
    }
}
