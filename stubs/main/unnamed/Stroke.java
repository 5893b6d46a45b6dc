// Stands in for Compose UI's Stroke draw style. Mask bits (2 miter, 4 cap, 8 join, 16 pathEffect)
// take the defaults: miter 4, Butt cap (0), Miter join (0), no effect. Cap/join 1 is Round.
package unnamed;

import android.graphics.Paint;

public final class Stroke {
    public final float width, miter;
    public final int cap, join;
    public final PathEffect pathEffect;

    public Stroke(float width, float miter, int cap, int join, PathEffect pathEffect, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        if (pathEffect != null) {
            paint.setPathEffect(pathEffect.effect);
        }
    }
}
