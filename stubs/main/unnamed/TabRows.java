// Stands in for Material 3's ScrollableTabRow and Tab: the tabs side by side from the start edge
// (wider rows are clipped, not scrolled); a tab is a clickable cell, underlined when selected.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TabRows {
    private TabRows() {
    }

    /** ScrollableTabRow(modifier, edgePadding, tabs). */
    public static void scrollableRow(Modifier modifier, float edgePadding, Function2 tabs, Composer composer, int changed) {
        Modifier m = PaddingModifiers.padding(ClipModifiers.clipToBounds(modifier != null ? modifier : IdentityModifier.INSTANCE),
                edgePadding, 0f, edgePadding, 0f, 0);
        Layouts.layout(m, RowLayout.measurePolicy(Arrangements.START, Alignment.CENTER, composer, 0), tabs, composer);
    }

    /** Tab(selected, onClick, modifier, text): at least 90×48 dp, the selected one underlined in color. */
    public static void tab(boolean selected, ValueProvider onClick, Modifier modifier, long color, Function2 text, Composer composer,
            int changed) {
        Modifier m = ClickModifiers.clickable(modifier != null ? modifier : IdentityModifier.INSTANCE, true, null, new SemanticRole(4),
                onClick, 2);
        m = PaddingModifiers.paddingSymmetric(SizeModifiers.defaultMinSize(m, 90f, 48f, 0), 16f, 0f);
        if (selected) {
            m = m.then(new Underline(color));
        }
        Layouts.layout(m, BoxLayout.measurePolicy(Alignment.CENTER, false), text, composer);
    }

    static final class Underline extends SimpleElement {
        final long color;

        Underline(long color) {
            this.color = color;
        }

        @Override
        protected void draw(Node node, android.graphics.Canvas canvas, LayoutNode.Chain next) {
            next.draw(canvas);
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(ColorValue.toArgb(color));
            canvas.drawRect(0, node.height - node.toPx(3f), node.width, node.height, paint);
        }
    }
}
