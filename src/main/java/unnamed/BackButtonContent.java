package unnamed;

import android.graphics.Path;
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
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            IconImage icon = arrowBack;
            if (icon == null) {
                icon = new IconImage("ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F);
                Path path = new Path();
                path.moveTo(20.0F, 11.0F);
                path.lineTo(7.83F, 11.0F);
                path.lineTo(13.42F, 5.41F);
                path.lineTo(12.0F, 4.0F);
                path.lineTo(4.0F, 12.0F);
                path.lineTo(12.0F, 20.0F);
                path.lineTo(13.41F, 18.59F);
                path.lineTo(7.83F, 13.0F);
                path.lineTo(20.0F, 13.0F);
                path.close();
                icon.paths.add(path);
                arrowBack = icon;
            }
            IconRenderer.draw(icon, "Back", null, colors.content, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
