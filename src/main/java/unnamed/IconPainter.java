/*
 * invoke reads the canvas size and derives a stroke width that grows with the icon size. It then
 * picks one of three layouts. Each layout may first fill a rounded rectangle with the brush, then
 * strokes that rectangle's outline in the single color, then adds its own extra marks: a closed
 * trapezoid, three lines, or a dot. Every dimension scales with the canvas, so the same figure
 * fits any size.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Draws one of three outlined shapes, chosen by the Mac kind's ordinal, with every point given as a
 * fraction of the draw area.
 */
public final class IconPainter implements Function1 {

    /**
     * The icon size only affects stroke thickness: it is divided by 40 and clamped to the range 1
     * to 2.5.
     */
    public final float size;

    public final DeviceKind kind;

    /**
     * An optional fill; when it is null, only outlines are drawn.
     */
    public final GradientFill brush;

    public final long color;

    public IconPainter(float size, DeviceKind kind, GradientFill brush, long color) {
        this.size = size;
        this.kind = kind;
        this.brush = brush;
        this.color = color;
    }

    // Offsets, sizes and corner radii are passed as two float bit patterns packed into one long.
    @Override
    public final Object invoke(Object o) {
        CanvasScope drawScope = (CanvasScope) o;
        // The high 32 bits of the packed size hold the width and the low 32 bits hold the height.
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        // Example: size 60 gives 60 / 40 = 1.5, so the stroke is 1.5 times 1.75 dp in pixels. Any
        // size of 40 or less gives factor 1, and any size of 100 or more gives 2.5.
        float strokeWidth = drawScope.toPx(1.75F) * RangesKt.coerceIn(this.size / 40.0F, 1.0F, 2.5F);
        GradientFill brush = this.brush;
        long color = this.color;
        // A single Stroke object is reused by every stroked rectangle and by the trapezoid path;
        // the lines take strokeWidth directly instead.
        Stroke stroke = new Stroke(strokeWidth, 0.0F, 1, 1, null, 18);
        switch (this.kind.ordinal()) {
            case 0: {
                RectOffset rect = new RectOffset(width * 0.16F, height * 0.22F, width * 0.84F, height * 0.68F);
                // The corner radius is 5% of the width, so a 100 px wide area gets 5 px corners on
                // both axes.
                float radius = width * 0.05F;
                // The fill is drawn before the outline so that the stroke lands on top of it.
                if (brush != null) {
                    CanvasScope.drawBrushRoundRect(drawScope, brush, rect.getTopLeft(), rect.getSize(), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
                }
                CanvasScope.drawRoundRect(drawScope, color, rect.getTopLeft(), rect.getSize(), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, stroke, 224);
                // A closed trapezoid between 76% and 82% of the height. Its upper edge spans 6% to
                // 94% of the width and its lower edge the narrower 12% to 88%.
                AndroidPath path = Paths.create();
                path.moveTo(width * 0.06F, height * 0.76F);
                path.lineTo(width * 0.94F, height * 0.76F);
                path.lineTo(width * 0.88F, height * 0.82F);
                path.lineTo(width * 0.12F, height * 0.82F);
                // Closing through the underlying path joins the last point back to the first, so
                // the fourth edge is stroked too.
                path.path.close();
                CanvasScope.drawPath(drawScope, path, color, 0.0F, stroke, 52);
                break;
            }
            case 1: {
                RectOffset rect = new RectOffset(width * 0.1F, height * 0.14F, width * 0.9F, height * 0.66F);
                float radius = width * 0.05F;
                if (brush != null) {
                    CanvasScope.drawBrushRoundRect(drawScope, brush, rect.getTopLeft(), rect.getSize(), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
                }
                CanvasScope.drawRoundRect(drawScope, color, rect.getTopLeft(), rect.getSize(), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, stroke, 224);
                // Two slanted lines run from 66% down to 84% of the height and spread outward. A
                // horizontal line at 85% of the height then spans 30% to 70% of the width.
                CanvasScope.drawLine(drawScope, color,
                        (long) Float.floatToRawIntBits(width * 0.42F) << 32 | Float.floatToRawIntBits(height * 0.66F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(width * 0.38F) << 32 | Float.floatToRawIntBits(height * 0.84F) & 0xffffffffL,
                        strokeWidth, 1, 480);
                CanvasScope.drawLine(drawScope, color,
                        (long) Float.floatToRawIntBits(width * 0.58F) << 32 | Float.floatToRawIntBits(height * 0.66F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(width * 0.62F) << 32 | Float.floatToRawIntBits(height * 0.84F) & 0xffffffffL,
                        strokeWidth, 1, 480);
                CanvasScope.drawLine(drawScope, color,
                        (long) Float.floatToRawIntBits(width * 0.3F) << 32 | Float.floatToRawIntBits(height * 0.85F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(width * 0.7F) << 32 | Float.floatToRawIntBits(height * 0.85F) & 0xffffffffL,
                        strokeWidth, 1, 480);
                break;
            }
            case 2: {
                RectOffset rect = new RectOffset(width * 0.1F, height * 0.42F, width * 0.9F, height * 0.66F);
                // This layout has rounder corners at 8% of the width, for example 8 px on a 100 px
                // area.
                float radius = width * 0.08F;
                if (brush != null) {
                    CanvasScope.drawBrushRoundRect(drawScope, brush, rect.getTopLeft(), rect.getSize(), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
                }
                CanvasScope.drawRoundRect(drawScope, color, rect.getTopLeft(), rect.getSize(), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, stroke, 224);
                // The dot's radius is 0.8 times the stroke width, and its center sits at 78%
                // across and 54% down.
                CanvasScope.drawCircle(drawScope, color, strokeWidth * 0.8F,
                        (long) Float.floatToRawIntBits(width * 0.78F) << 32 | Float.floatToRawIntBits(height * 0.54F) & 0xffffffffL,
                        null, 120);
                break;
            }
            // Only ordinals 0 to 2 are drawn; any other value throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
