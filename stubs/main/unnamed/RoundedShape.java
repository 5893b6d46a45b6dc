// Stands in for Compose foundation's RoundedCornerShape, CircleShape and RectangleShape.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedShape implements Shape {
    public static final RoundedShape RECTANGLE = new RoundedShape(0, 0);
    public static final RoundedShape CIRCLE = new RoundedShape(0, 50);
    public static final RoundedShape SMALL = new RoundedShape(8, 0);
    public static final RoundedShape MEDIUM = new RoundedShape(12, 0);
    public static final RoundedShape LARGE = new RoundedShape(16, 0);

    /** The corner radius in dp, or in percent of the shorter side when percent is not 0. */
    public final float radius, percent;
    /** Per-corner radii in dp (top start, top end, bottom end, bottom start), or null for radius everywhere. */
    public final float[] corners;

    public RoundedShape(float radius, float percent) {
        this(radius, percent, null);
    }

    private RoundedShape(float radius, float percent, float[] corners) {
        this.radius = radius;
        this.percent = percent;
        this.corners = corners;
    }

    /** CornerBasedShape.copy: mask bits 0-3 (or a null size) keep the top start, top end, bottom end, bottom start corner. */
    public static RoundedShape copy(RoundedShape shape, DpCornerSize topStart, DpCornerSize topEnd, DpCornerSize bottomEnd,
            DpCornerSize bottomStart, int mask) {
        DpCornerSize[] sizes = {topStart, topEnd, bottomEnd, bottomStart};
        float[] corners = new float[4];
        for (int i = 0; i < 4; i++) {
            boolean keep = (mask & 1 << i) != 0 || sizes[i] == null;
            corners[i] = keep ? (shape.corners != null ? shape.corners[i] : shape.radius) : sizes[i].dp;
        }
        return new RoundedShape(shape.radius, 0, corners);
    }

    @Override
    public Path outline(float width, float height, float density) {
        float r = percent != 0 ? Math.min(width, height) * percent / 100f : radius * density;
        Path path = new Path();
        if (corners != null) {
            float[] radii = new float[8];
            for (int i = 0; i < 8; i++) {
                radii[i] = corners[i / 2] * density;
            }
            path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
            return path;
        }
        path.addRoundRect(new RectF(0, 0, width, height), r, r, Path.Direction.CW);
        return path;
    }
}
