/*
 * Draws the connect flow's back arrow inside a composable slot. The rounded arrow path is built
 * only on the first draw and kept in the static arrowBack field, so every later call, from any
 * instance, reuses the same IconImage. When the composer reports nothing to redo, it skips the
 * group instead of drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The connect flow's back button content: an arrow pointing back, in the palette's text colour. */
public final class BackButtonContent implements Function2 {
    public static IconImage arrowBack;
    public final ColorScheme colors;
    public final byte kind;

    public BackButtonContent(ColorScheme colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // shouldExecute gets bit 0 of changed and whether the two low bits differ from 2; a false
        // result leads to skipToGroupEnd below.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            IconImage icon = arrowBack;
            if (icon == null) {
                // The viewport is 24 by 24. The path starts at (20, 11) and runs left along the
                // shaft to 7.83. It goes up to the head's corner (13.42, 5.41) and on to (12, 4),
                // then out to the tip at (4, 12) and back down to (12, 20). From (13.41, 18.59) it
                // returns to the shaft and closes along y = 13, so the shaft is 2 units thick.
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                VectorPathBuilder path = VectorPathBuilder.pathStartingAt(20.0F, 11.0F);
                path.horizontalLineTo(7.83F);
                path.lineToRelative(5.59F, -5.59F);
                path.lineTo(12.0F, 4.0F);
                path.lineToRelative(-8.0F, 8.0F);
                path.lineToRelative(8.0F, 8.0F);
                path.lineToRelative(1.41F, -1.41F);
                path.lineTo(7.83F, 13.0F);
                path.horizontalLineTo(20.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, new SolidColor(ColorValue.BLACK));
                icon = builder.build();
                // Stored in the static field, so the path is never rebuilt while the class stays
                // loaded.
                arrowBack = icon;
            }
            IconRenderer.draw(icon, "Back", null, colors.content, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
