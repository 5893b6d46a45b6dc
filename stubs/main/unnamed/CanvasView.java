// Stands in for Compose foundation's Canvas(modifier, onDraw): a node that calls onDraw with a CanvasScope.
package unnamed;

import android.graphics.Canvas;
import kotlin.jvm.functions.Function1;

public final class CanvasView {
    private CanvasView() {
    }

    public static void canvas(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        SpacerView.spacer(composer, modifier.then(new DrawBehind(onDraw)));
    }

    static final class DrawBehind extends SimpleElement {
        final Function1 onDraw;

        DrawBehind(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            // A layer of its own, so that a shape drawn with BlendMode.Clear cuts only this drawing.
            canvas.saveLayer(null, null);
            onDraw.invoke(new CanvasScope(canvas, Offsets.of(node.width, node.height), node.layoutNode.density()));
            canvas.restore();
            next.draw(canvas);
        }
    }
}
