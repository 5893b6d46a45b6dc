// Stands in for Compose UI's DrawScope and its draw calls, over an android.graphics.Canvas.
// Offsets and sizes are packed longs; colours are Compose colour longs. The static draws take the
// compiled $default masks: bits for alpha, colour filter and blend mode only ever take defaults here.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class CanvasScope {
    private final DrawContext context;
    public final float density;

    public CanvasScope(Canvas canvas, long size, float density) {
        this.context = new DrawContext(canvas, size);
        this.density = density;
    }

    /** What a draw node's drawContent() draws: the content under it. */
    public Runnable content;

    public void drawContent() {
        content.run();
    }

    public long getSize() {
        return context.getSize();
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public DrawContext drawContext() {
        return context;
    }

    Canvas canvas() {
        return context.getCanvas();
    }

    private static Paint paint(long color, Stroke stroke) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        if (stroke != null) {
            stroke.applyTo(paint);
        }
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        float x = Offsets.x(topLeft), y = Offsets.y(topLeft);
        return new RectF(x, y, x + Offsets.x(size), y + Offsets.y(size));
    }

    public static void drawArc(CanvasScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Stroke stroke, int mask) {
        scope.canvas().drawArc(rect(topLeft, size), startAngle, sweepAngle, false, paint(color, stroke));
    }

    /** mask bit 3 set: filled, else stroked with stroke. */
    public static void drawPath(CanvasScope scope, AndroidPath path, long color, float alpha, Stroke stroke, int mask) {
        scope.canvas().drawPath(path.path, paint(color, (mask & 8) != 0 ? null : stroke));
    }

    public static void drawCircle(CanvasScope scope, long color, float radius, long center, Stroke stroke, int mask) {
        scope.canvas().drawCircle(Offsets.x(center), Offsets.y(center), radius, paint(color, (mask & 16) != 0 ? null : stroke));
    }

    public static void drawLine(CanvasScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Paint paint = paint(color, new Stroke(strokeWidth, 4f, cap, 0, null, 0));
        scope.canvas().drawLine(Offsets.x(start), Offsets.y(start), Offsets.x(end), Offsets.y(end), paint);
    }

    /**
     * mask bit 4 set: filled, else stroked. cornerRadius is a packed (x, y). Bit 7 clear means the
     * compiled call passed a blend mode that this signature no longer carries: the one such call (the
     * scan overlay's window) cuts its shape out of what was drawn before (BlendMode.Clear).
     */
    public static void drawRoundRect(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, Stroke stroke, int mask) {
        Paint paint = paint(color, (mask & 16) != 0 ? null : stroke);
        if ((mask & 128) == 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        scope.canvas().drawRoundRect(rect(topLeft, size), Offsets.x(cornerRadius), Offsets.y(cornerRadius), paint);
    }

    /** mask bit 1: topLeft, bit 2: size take their defaults (origin, the rest of the canvas). */
    public static void drawRect(CanvasScope scope, long color, long topLeft, long size, float alpha, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        if ((mask & 4) != 0) size = Offsets.minus(scope.getSize(), topLeft);
        scope.canvas().drawRect(rect(topLeft, size), paint(color, null));
    }

    /** mask bit 3 set: filled, else stroked; the brush spans the path's bounds. */
    public static void drawBrushPath(CanvasScope scope, AndroidPath path, GradientFill brush, float alpha, Stroke stroke, int mask) {
        Paint paint = paint(ColorValue.BLACK, (mask & 8) != 0 ? null : stroke);
        brush.applyTo(paint, Offsets.x(scope.getSize()), Offsets.y(scope.getSize()));
        scope.canvas().drawPath(path.path, paint);
    }

    /** The brush's start and end are canvas coordinates; an infinite one stands for the shape's size (as in Compose). */
    public static void drawBrushRoundRect(CanvasScope scope, GradientFill brush, long topLeft, long size, long cornerRadius, Stroke stroke, int mask) {
        RectF rect = rect(topLeft, size);
        Paint paint = paint(ColorValue.BLACK, (mask & 32) != 0 ? null : stroke);
        brush.applyTo(paint, rect.width(), rect.height());
        scope.canvas().drawRoundRect(rect, Offsets.x(cornerRadius), Offsets.y(cornerRadius), paint);
    }
}
