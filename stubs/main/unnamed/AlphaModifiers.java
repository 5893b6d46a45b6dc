// Stands in for Compose UI's alpha(value).
package unnamed;

import android.graphics.Canvas;

public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    public static Modifier alpha(Modifier m, float alpha) {
        return m.then(new Alpha(alpha));
    }

    static final class Alpha extends SimpleElement {
        final float alpha;

        Alpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            // Compose adds no layer at alpha 1, but this stub always saves one.
            canvas.saveLayerAlpha(0, 0, node.width, node.height, Math.round(alpha * 255));
            next.draw(canvas);
            canvas.restore();
        }
    }
}
