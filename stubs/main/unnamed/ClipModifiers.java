// Stands in for Compose UI's clip(shape) and clipToBounds.
package unnamed;

import android.graphics.Canvas;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(Modifier m, Shape shape) {
        return m.then(new Clip(shape));
    }

    public static Modifier clipToBounds(Modifier m) {
        return clip(m, RoundedShape.RECTANGLE);
    }

    static final class Clip extends SimpleElement {
        final Shape shape;

        Clip(Shape shape) {
            this.shape = shape;
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            canvas.save();
            canvas.clipPath(shape.outline(node.width, node.height, node.layoutNode.density()));
            next.draw(canvas);
            canvas.restore();
        }
    }
}
