// Stands in for Material 3's Text (and foundation's BasicText): one text node drawn with StaticLayout.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLabel {
    private TextLabel() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style): a set bit of defaults takes the
     * default in M3 Text's parameter order (1 modifier, 2 color, 4 fontSize, 6 fontWeight,
     * 7 fontFamily, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap,
     * 14 maxLines, 15 minLines, 17 style).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 1 << 1) != 0 || modifier == null) modifier = IdentityModifier.INSTANCE;
        // When no style is passed, this stub takes TextStyle.DEFAULT, unlike Material 3 Text,
        // which falls back to LocalTextStyle.current.
        if ((defaults & 1 << 17) != 0 || style == null) style = TextStyle.DEFAULT;
        if ((defaults & 1 << 2) != 0 || color == ColorValue.UNSPECIFIED) color = style.color;
        // A colour still unspecified becomes black here, whereas Material 3 Text falls back to
        // LocalContentColor.
        if (color == ColorValue.UNSPECIFIED) color = ColorValue.BLACK;
        if ((defaults & 1 << 4) != 0 || !TextStyle.isSpecified(fontSize)) fontSize = style.fontSize;
        if ((defaults & 1 << 6) != 0 || fontWeight == null) fontWeight = style.fontWeight;
        if ((defaults & 1 << 8) != 0 || !TextStyle.isSpecified(letterSpacing)) letterSpacing = style.letterSpacing;
        if ((defaults & 1 << 10) != 0 || textAlign == null) textAlign = style.textAlign;
        if ((defaults & 1 << 11) != 0 || !TextStyle.isSpecified(lineHeight)) lineHeight = style.lineHeight;
        if ((defaults & 1 << 12) != 0) overflow = 1;
        if ((defaults & 1 << 13) != 0) softWrap = true;
        if ((defaults & 1 << 14) != 0) maxLines = Integer.MAX_VALUE;
        // fontFamily and minLines are dropped here, so text is never padded to a minimum line
        // count as Compose does.
        Text element = new Text(text, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines);
        Layouts.layout(modifier.then(element), MeasurePolicy.EMPTY, null, composer);
    }

    static final class Text extends SimpleElement {
        final String text;
        final long color, fontSize, letterSpacing, lineHeight;
        final FontWeight fontWeight;
        final TextAlign textAlign;
        final int overflow, maxLines;
        final boolean softWrap;

        Text(String text, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign,
                long lineHeight, int overflow, boolean softWrap, int maxLines) {
            this.text = text;
            this.color = color;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.letterSpacing = letterSpacing;
            this.textAlign = textAlign;
            this.lineHeight = lineHeight;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
        }

        private TextPaint paint(Node node) {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            float sp = TextStyle.isSpecified(fontSize) ? TextStyle.value(fontSize) : 14f;
            ComposeView view = node.layoutNode.owner();
            float scale = view != null ? view.getResources().getConfiguration().fontScale : 1f;
            paint.setTextSize(sp * scale * node.layoutNode.density());
            paint.setColor(ColorValue.toArgb(color));
            // Only the weight shapes the typeface; the family argument is ignored, unlike Compose.
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, fontWeight != null ? fontWeight.weight : 400, false));
            if (TextStyle.isSpecified(letterSpacing)) {
                float value = TextStyle.value(letterSpacing);
                paint.setLetterSpacing(TextStyle.isEm(letterSpacing) ? value : value / sp);
            }
            return paint;
        }

        private StaticLayout layout(TextPaint paint, int width) {
            Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
            // Justify (4) stays ALIGN_NORMAL here, so it is never justified as Compose justifies
            // it.
            if (textAlign != null && textAlign.value == 3) align = Layout.Alignment.ALIGN_CENTER;
            if (textAlign != null && (textAlign.value == 2 || textAlign.value == 6)) align = Layout.Alignment.ALIGN_OPPOSITE;
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                    .setAlignment(align).setIncludePad(false).setMaxLines(softWrap ? maxLines : 1);
            if (overflow == 2) {
                builder.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (TextStyle.isSpecified(lineHeight)) {
                float sp = TextStyle.isSpecified(fontSize) ? TextStyle.value(fontSize) : 14f;
                float em = TextStyle.isEm(lineHeight) ? TextStyle.value(lineHeight) : TextStyle.value(lineHeight) / sp;
                builder.setLineSpacing(em * paint.getTextSize() - paint.getFontMetrics(null), 1f);
            }
            return builder.build();
        }

        @Override
        protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
            TextPaint paint = paint(node);
            int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            int width = c.constrainWidth(softWrap || c.maxWidth == Constraints.INFINITY ? Math.min(desired, c.maxWidth) : c.maxWidth);
            StaticLayout layout = layout(paint, width);
            node.state = layout;
            return Constraints.size(width, c.constrainHeight(layout.getHeight()));
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            if (node.state != null) {
                canvas.save();
                canvas.clipRect(0, 0, node.width, node.height);
                ((StaticLayout) node.state).draw(canvas);
                canvas.restore();
            }
        }

        @Override
        protected void semantics(Node node, Semantics semantics) {
            semantics.text = text;
        }
    }
}
