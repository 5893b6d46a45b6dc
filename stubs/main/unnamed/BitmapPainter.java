// Stands in for Compose UI's BitmapPainter: draws the bitmap's region of srcSize (packed int width,
// height from the origin) into the given box, filtered when filterBitmap is set.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BitmapPainter {
    public final ImageBitmap image;
    public final long srcSize;
    public boolean filterBitmap;

    public BitmapPainter(ImageBitmap image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }

    /** The intrinsic size as a packed float size. */
    public long intrinsicSize() {
        return Offsets.of((int) (srcSize >> 32), (int) srcSize);
    }

    void draw(Canvas canvas, RectF box, float alpha) {
        Paint paint = new Paint();
        paint.setFilterBitmap(filterBitmap);
        paint.setAlpha(Math.round(alpha * 255));
        canvas.drawBitmap(image.bitmap, new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize), box, paint);
    }
}
