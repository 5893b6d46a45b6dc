// Stands in for Compose UI text's TextLayoutResult and its MultiParagraph, over a laid-out
// android.text.Layout (the host view draws text with StaticLayout). Positions are packed offsets.
package unnamed;

import android.text.Layout;

public final class TextLayoutResult {
    public final MultiParagraph multiParagraph;

    public TextLayoutResult(Layout layout) {
        this.multiParagraph = new MultiParagraph(layout);
    }

    public float getLineLeft(int line) {
        return multiParagraph.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return multiParagraph.layout.getLineRight(line);
    }

    public static final class MultiParagraph {
        final Layout layout;

        MultiParagraph(Layout layout) {
            this.layout = layout;
        }

        public int getOffsetForPosition(long position) {
            return layout.getOffsetForHorizontal(getLineForVerticalPosition(Offsets.y(position)), Offsets.x(position));
        }

        public int getLineForVerticalPosition(float y) {
            return layout.getLineForVertical((int) y);
        }
    }
}
