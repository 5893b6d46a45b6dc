package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one ShapeDrawing.draw call so the call can be replayed against a
 * composer.
 */
public final class ShapeDrawOp implements Function2 {
    public final ShapeModel shape;
    public final BrushSpec brush;
    public final StyleModel style;
    public final long startCoords;
    public final long endCoords;
    public final long tint;
    public final long extra;
    public final long timestamp;
    public final int blendMode;
    public final short flags;

    public ShapeDrawOp(ShapeModel shape, BrushSpec brush, StyleModel style, long startCoords, long endCoords, long tint, long extra, long timestamp, int blendMode, int flags) {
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
        // composer must be a kv0, and changedFlags must be a non-null Integer whose value is not
        // read.
        kv0 currentComposer = (kv0) composer;
        ((Integer) changedFlags).getClass();
        // The changed bits come from blendMode with bit 0 always set.
        int changed = Changed.update(blendMode | 1);
        ShapeDrawing.draw(shape, brush, style, startCoords, endCoords, tint, extra, timestamp, currentComposer, changed, flags);
        return Unit.INSTANCE;
    }
}
