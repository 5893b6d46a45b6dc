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

    public RoundedShape(float radius, float percent) {
        this.radius = radius;
        this.percent = percent;
    }

    @Override
    public Path outline(float width, float height, float density) {
        float r = percent != 0 ? Math.min(width, height) * percent / 100f : radius * density;
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), r, r, Path.Direction.CW);
        return path;
    }
}
