// Stands in for Compose UI's Path (AndroidPath): moveTo/lineTo/cubicTo over a platform Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public final Path path = new Path();

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** Adds the rounded rectangle (each corner's packed x/y radius) as a closed contour. */
    public static void addRoundRect(AndroidPath path, RoundRect rect) {
        long[] radii = {rect.topLeft, rect.topRight, rect.bottomRight, rect.bottomLeft};
        float[] r = new float[8];
        for (int i = 0; i < 4; i++) {
            r[2 * i] = Offsets.x(radii[i]);
            r[2 * i + 1] = Offsets.y(radii[i]);
        }
        path.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), r, Path.Direction.CCW);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }
}
