// Stands in for Material 3's Icon(imageVector, contentDescription, modifier, tint).
package unnamed;

import android.graphics.Canvas;

public final class IconRenderer {
    private IconRenderer() {
    }

    /** mask bit 2: modifier, bit 3: tint take their defaults (none, black). */
    public static void draw(IconImage icon, String description, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        if ((mask & 4) != 0 || modifier == null) modifier = IdentityModifier.INSTANCE;
        // An unspecified tint gives black here, unlike Material 3's Icon, which draws the icon
        // without a tint filter when the tint is Color.Unspecified and whose default tint is
        // LocalContentColor.current.
        if ((mask & 8) != 0 || tint == ColorValue.UNSPECIFIED) tint = ColorValue.BLACK;
        Modifier sized = SizeModifiers.size(modifier, icon.defaultWidth, icon.defaultHeight);
        SpacerView.spacer(composer, sized.then(new Paint(icon, description, tint)));
    }

    static final class Paint extends SimpleElement {
        final IconImage icon;
        final String description;
        final long tint;

        Paint(IconImage icon, String description, long tint) {
            this.icon = icon;
            this.description = description;
            this.tint = tint;
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorValue.toArgb(tint));
            canvas.save();
            canvas.scale(node.width / icon.viewportWidth, node.height / icon.viewportHeight);
            for (Object child : icon.root) {
                canvas.drawPath(PathNode.toPath(((VectorPath) child).pathData), paint);
            }
            canvas.restore();
            next.draw(canvas);
        }

        @Override
        protected void semantics(Node node, Semantics semantics) {
            if (description != null) {
                semantics.contentDescription = description;
                semantics.role = "Image";
            }
        }
    }
}
