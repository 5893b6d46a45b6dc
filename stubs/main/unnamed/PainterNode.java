// Stands in for Compose UI's PainterNode (the node of the first commit's PainterElement, Modifier.paint):
// sized to the painter's intrinsic size within the constraints, it draws the painter scaled by
// contentScale and placed by alignment. colorFilter takes no part here.
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class PainterNode extends ModifierNode {
    public BitmapPainter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public BlendModeColorFilter colorFilter;

    @Override
    public long measure(Constraints constraints, LayoutNode.Chain next) {
        long intrinsic = painter.intrinsicSize();
        Constraints inner = constraints;
        if (sizeToIntrinsics && constraints.minWidth != constraints.maxWidth) {
            int width = constraints.constrainWidth(Math.round(Offsets.x(intrinsic)));
            int height = constraints.constrainHeight(Math.round(Offsets.y(intrinsic)));
            inner = new Constraints(width, width, height, height);
        }
        return next.measure(inner);
    }

    @Override
    public void draw(Canvas canvas, LayoutNode.Chain next) {
        long intrinsic = painter.intrinsicSize();
        float scale = contentScale.scale(Offsets.x(intrinsic), Offsets.y(intrinsic), width, height);
        int w = Math.round(Offsets.x(intrinsic) * scale), h = Math.round(Offsets.y(intrinsic) * scale);
        float left = alignment.alignHorizontally(w, width), top = alignment.alignVertically(h, height);
        painter.draw(canvas, new RectF(left, top, left + w, top + h), alpha);
        next.draw(canvas);
    }
}
