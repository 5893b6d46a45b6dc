// Stands in for Material 3's Slider: a track, the part up to the value in the active colour and a
// round thumb; a tap or drag on it sets the value (snapped to steps), onValueChangeFinished on let go.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The colors argument is ignored and fixed colours are painted, where Material 3 uses the given
 * SliderColors. Tick marks for steps are not drawn, though values still snap to them, and no
 * progress semantics are set.
 */
public final class Sliders {
    private Sliders() {
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
     * colors); mask bits by parameter index: 2 modifier, 3 enabled (true), 4 valueRange (0..1),
     * 5 steps (0), 6 onValueChangeFinished (none).
     */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange range,
            int steps, ValueProvider onValueChangeFinished, Object colors, Composer composer, int changed, int mask) {
        Modifier m = (mask & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        float from = (mask & 16) != 0 ? 0f : (Float) range.getStart(), to = (mask & 16) != 0 ? 1f : (Float) range.getEndInclusive();
        Track track = new Track(value, from, to, (mask & 32) != 0 ? 0 : steps, (mask & 8) != 0 || enabled, onValueChange,
                (mask & 64) != 0 ? null : onValueChangeFinished);
        BoxLayout.box(SizeModifiers.height(SizeModifiers.FILL_WIDTH.then(m), 44f).then(track), composer, 0);
    }

    static final class Track extends SimpleElement {
        final float value, from, to;
        final int steps;
        final boolean enabled;
        final Function1 onValueChange;
        final ValueProvider onFinished;

        Track(float value, float from, float to, int steps, boolean enabled, Function1 onValueChange, ValueProvider onFinished) {
            this.value = value;
            this.from = from;
            this.to = to;
            this.steps = steps;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
            this.onFinished = onFinished;
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            float r = node.toPx(10f), cy = node.height / 2f, span = node.width - 2 * r;
            float x = r + span * Math.max(0f, Math.min(1f, (value - from) / (to - from)));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xffe7e0ec);
            canvas.drawRect(r, cy - node.toPx(2f), node.width - r, cy + node.toPx(2f), paint);
            paint.setColor(enabled ? 0xff6750a4 : 0xff9e9e9e);
            canvas.drawRect(r, cy - node.toPx(2f), x, cy + node.toPx(2f), paint);
            canvas.drawCircle(x, cy, r, paint);
            next.draw(canvas);
        }

        @Override
        protected boolean handlesPointer() {
            return enabled;
        }

        @Override
        protected boolean pointer(Node node, MotionEvent event, float x, float y) {
            if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                return true;
            }
            float r = node.toPx(10f);
            float f = Math.max(0f, Math.min(1f, (x - r) / (node.width - 2 * r)));
            if (steps > 0) {
                f = Math.round(f * (steps + 1)) / (float) (steps + 1);
            }
            onValueChange.invoke(from + f * (to - from));
            if (event.getActionMasked() == MotionEvent.ACTION_UP && onFinished != null) {
                onFinished.provide();
            }
            return true;
        }
    }
}
