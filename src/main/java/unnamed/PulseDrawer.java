/*
 * Draws a pulsing target on the canvas each frame. The animated progress value sets the phase, and
 * two circles at offsets 0 and 0.5 of the cycle grow to half the smaller side while their alpha
 * falls from 0.35 to 0. A solid dot with 18% of that radius is drawn last, in the centre, on top
 * of them.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws SharedWidgets.PulseRings: two rings that grow from the centre and fade, half a cycle
 * apart, at the animated progress (0 to 1).
 */
public final class PulseDrawer implements Function1 {
    public final long color;
    public final State progress;
    public final byte kind;

    public PulseDrawer(long color, State progress, byte kind) {
        this.color = color;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        CanvasScope drawScope = (CanvasScope) scope;
        long size = drawScope.getSize();
        float width = Offsets.x(size), height = Offsets.y(size);
        long center = Offsets.of(width / 2, height / 2);
        float maxRadius = Math.min(width, height) / 2;
        float phase = (Float) progress.getValue();
        for (int i = 0; i < 2; i++) {
            // The second ring runs half a cycle ahead and wraps: at phase 0.7 the rings sit at p
            // 0.7 and 0.2, so their radii are 70% and 20% of the maximum, with alpha 0.105 and
            // 0.28.
            float p = (phase + i * 0.5f) % 1f;
            CanvasScope.drawCircle(drawScope, ColorValue.withAlpha((1f - p) * 0.35f, color), maxRadius * p, center, null, 120);
        }
        CanvasScope.drawCircle(drawScope, color, maxRadius * 0.18f, center, null, 120);
        return Unit.INSTANCE;
    }
}
