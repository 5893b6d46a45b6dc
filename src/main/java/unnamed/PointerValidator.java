/*
 * A stateless check, reached through INSTANCE, that one pointer in a MotionEvent has finite raw
 * screen coordinates. getRawX and getRawY with an index read that pointer's raw position rather
 * than its view-relative one.
 */
package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
    public static final PointerValidator INSTANCE = new PointerValidator();

    public final boolean isValidPointer(MotionEvent event, int pointerIndex) {
        float x = event.getRawX(pointerIndex);
        float y = event.getRawY(pointerIndex);
        // both coordinates must be finite (neither NaN nor infinite)
        return Float.isInfinite(x) == false && Float.isNaN(x) == false &&
                Float.isInfinite(y) == false && Float.isNaN(y) == false;
    }
}
