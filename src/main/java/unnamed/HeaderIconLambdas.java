package unnamed;

import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings button's icon in the "Your Macs" header (a gear: a ring with a hub). */
public final class HeaderIconLambdas implements Function2 {
    static IconImage settingsIcon;
    public final ColorScheme colors;
    public final byte kind;

    public HeaderIconLambdas(ColorScheme colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (settingsIcon == null) {
            IconImage icon = new IconImage("Settings", 24.0F, 24.0F, 24.0F, 24.0F);
            Path gear = new Path();
            gear.setFillType(Path.FillType.EVEN_ODD);
            gear.addCircle(12.0F, 12.0F, 8.0F, Path.Direction.CW);
            gear.addCircle(12.0F, 12.0F, 3.0F, Path.Direction.CW);
            icon.paths.add(gear);
            settingsIcon = icon;
        }
        IconRenderer.draw(settingsIcon, "Settings", null, colors.content, (Composer) composer, 48, 4);
        return Unit.INSTANCE;
    }
}
