// Stands in for Compose UI's DrawContext: the canvas, the size and the transform of a draw scope.
package unnamed;

import android.graphics.Canvas;

public final class DrawContext {
    private final Canvas canvas;
    private long size;
    public final DrawTransform transform = new DrawTransform(this);

    DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Restores the canvas and puts the size back. */
    public static void restore(DrawContext state, long size) {
        state.getCanvas().restore();
        state.setSize(size);
    }
}
