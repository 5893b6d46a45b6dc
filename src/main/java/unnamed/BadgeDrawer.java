package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the app's logo for SharedWidgets.AppLogo: a rounded tile in the primary brush
 * with SharedWidgets.drawLogo (arcs and cursor) on it, drawLogo's 98 by 90 drawing scaled to the tile.
 */
public final class BadgeDrawer implements Function1 {
    public final ColorScheme scheme;
    public final float phase;
    public final byte kind;

    public BadgeDrawer(ColorScheme scheme, float phase, byte kind) {
        this.scheme = scheme;
        this.phase = phase;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        CanvasScope drawScope = (CanvasScope) scope;
        long size = drawScope.getSize();
        float side = Math.min(Offsets.x(size), Offsets.y(size));
        float radius = side * 0.28f;
        CanvasScope.drawBrushRoundRect(drawScope, scheme.primaryBrush(), 0L, Offsets.of(side, side), Offsets.of(radius, radius), null, 240);
        float scale = side / 120f;
        drawScope.drawContext().getCanvas().save();
        drawScope.drawContext().transform.scale(scale, scale, 0L);
        drawScope.drawContext().transform.translate(11f, 15f);
        SharedWidgets.drawLogo(drawScope, phase, 2);
        drawScope.drawContext().getCanvas().restore();
        return Unit.INSTANCE;
    }
}
