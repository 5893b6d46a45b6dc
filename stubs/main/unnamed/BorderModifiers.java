// Stands in for Compose foundation's border(width, color, shape).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier border(Modifier m, float width, long color, Shape shape) {
        return m.then(new Border(width, color, shape));
    }

    static final class Border extends SimpleElement {
        final float width;
        final long color;
        final Shape shape;

        Border(float width, long color, Shape shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            next.draw(canvas);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            // Compose rounds this width up to whole pixels and caps it at half the smaller side;
            // here neither.
            float stroke = node.toPx(width);
            paint.setStrokeWidth(stroke);
            paint.setColor(ColorValue.toArgb(color));
            canvas.save();
            canvas.translate(stroke / 2, stroke / 2);
            canvas.drawPath(shape.outline(node.width - stroke, node.height - stroke, node.layoutNode.density()), paint);
            canvas.restore();
        }
    }
}
