// Stands in for Compose foundation's BackgroundElement: a colour or brush filled in a shape behind the content.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class BackgroundElement extends SimpleElement {
    public final long color;
    public final GradientFill brush;
    public final Shape shape;
    public final float alpha;

    public BackgroundElement(long color, GradientFill brush, Shape shape, float alpha) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
        this.alpha = alpha;
    }

    @Override
    protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Compose draws both the colour and the brush when both are set. In this stub, a brush
        // replaces the colour.
        if (brush != null) {
            brush.applyTo(paint, node.width, node.height);
            paint.setAlpha(Math.round(alpha * 255));
        } else {
            paint.setColor(ColorValue.toArgb(color));
        }
        canvas.drawPath(shape.outline(node.width, node.height, node.layoutNode.density()), paint);
        next.draw(canvas);
    }
}
