package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one Snackbar call (SnackbarHosts.snackbar) so the call can be replayed against a
 * composer.
 */
public final class ShapeDrawOp implements Function2 {
    public final ShownMessage shape;
    public final Modifier brush;
    public final Shape style;
    public final long startCoords;
    public final long endCoords;
    public final long tint;
    public final long extra;
    public final long timestamp;
    public final int blendMode;
    public final short flags;

    public ShapeDrawOp(ShownMessage shape, Modifier brush, Shape style, long startCoords, long endCoords, long tint, long extra, long timestamp, int blendMode, int flags) {
        this.shape = shape;
        this.brush = brush;
        this.style = style;
        this.startCoords = startCoords;
        this.endCoords = endCoords;
        this.tint = tint;
        this.extra = extra;
        this.timestamp = timestamp;
        this.blendMode = blendMode;
        // Only the low 16 bits of flags are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // composer must be a Composer, and changedFlags must be a non-null Integer whose value is not
        // read.
        Composer currentComposer = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // The changed bits come from blendMode with bit 0 always set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(blendMode | 1);
        SnackbarHosts.snackbar(shape, brush, style, startCoords, endCoords, tint, extra, timestamp, currentComposer, changed, flags);
        return Unit.INSTANCE;
    }
}
