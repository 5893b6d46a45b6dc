// Stands in for Compose UI's Brush.linearGradient: colours spread from start to end (packed offsets).
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import java.util.List;

public final class GradientFill {
    public final List stops;
    public final long start, end;

    public GradientFill(List stops, long start, long end) {
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    private static float coordinate(float value, float size) {
        return Float.isInfinite(value) ? size : value;
    }

    /** Sets the paint's shader for a box of the given size. */
    public void applyTo(Paint paint, float width, float height) {
        int[] colors = new int[stops.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ColorValue.toArgb(((ColorValue) stops.get(i)).value);
        }
        paint.setShader(new LinearGradient(
                coordinate(Offsets.x(start), width), coordinate(Offsets.y(start), height),
                coordinate(Offsets.x(end), width), coordinate(Offsets.y(end), height),
                colors, null, Shader.TileMode.CLAMP));
    }
}
