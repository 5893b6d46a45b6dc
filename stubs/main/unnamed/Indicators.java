// Stands in for Material 3's indeterminate CircularProgressIndicator and LinearProgressIndicator:
// a track and a moving arc or bar, turning with the frame clock.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;

public final class Indicators {
    private Indicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); 40 dp unless sized. */
    public static void CircularIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed) {
        // strokeCap and gap are ignored in this stub, unlike Material 3.
        BoxLayout.box(SizeModifiers.size(modifier, 40f).then(new Spinner(false, color, trackColor, strokeWidth)), composer, 0);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize); 240×4 dp unless sized. */
    public static void LinearIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gap, Composer composer,
            int changed) {
        // The stroke is fixed at 4 dp here.
        BoxLayout.box(SizeModifiers.size(modifier, 240f, 4f).then(new Spinner(true, color, trackColor, 4f)), composer, 0);
    }

    static final class Spinner extends SimpleElement {
        final boolean linear;
        final long color, trackColor;
        final float stroke;

        Spinner(boolean linear, long color, long trackColor, float stroke) {
            this.linear = linear;
            this.color = color;
            this.trackColor = trackColor;
            this.stroke = stroke;
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            float t = SystemClock.uptimeMillis() % 1333 / 1333f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float w = node.width, h = node.height;
            if (linear) {
                if (trackColor != 0 && trackColor != ColorValue.UNSPECIFIED) {
                    paint.setColor(ColorValue.toArgb(trackColor));
                    canvas.drawRect(0, 0, w, h, paint);
                }
                paint.setColor(ColorValue.toArgb(color));
                // This draws one bar, unlike Material 3's two lines; at t = 0.5 it spans 0.3w to
                // 0.7w.
                canvas.drawRect(w * Math.max(0, t * 1.4f - 0.4f), 0, w * Math.min(1, t * 1.4f), h, paint);
            } else {
                float s = node.toPx(stroke);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(s);
                RectF box = new RectF(s / 2, s / 2, w - s / 2, h - s / 2);
                if (trackColor != 0 && trackColor != ColorValue.UNSPECIFIED) {
                    paint.setColor(ColorValue.toArgb(trackColor));
                    canvas.drawOval(box, paint);
                }
                paint.setColor(ColorValue.toArgb(color));
                // This draws a fixed 270° sweep, where Material 3 grows and shrinks the arc.
                canvas.drawArc(box, t * 360 - 90, 270, false, paint);
            }
            // The next frame draws again (no new layout: the size stays).
            ComposeView view = node.layoutNode.owner();
            if (view != null) {
                view.invalidate();
            }
            next.draw(canvas);
        }
    }
}
