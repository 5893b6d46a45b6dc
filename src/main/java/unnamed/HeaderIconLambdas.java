/*
 * Draws the header's settings icon: the placeholder image is built once into a static field shared
 * by every instance, then drawn with the scheme's content colour and the text "Settings".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings button's icon in the "Your Macs" header (placeholder art, see PlaceholderIcons). */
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
        // The null check means the image is built only on the first call.
        if (settingsIcon == null) {
            settingsIcon = PlaceholderIcons.of("Placeholder.Settings", 0xff546e7aL, 12f, 2f, 21f, 7f, 21f, 17f, 12f, 22f, 3f, 17f, 3f, 7f);
        }
        IconRenderer.draw(settingsIcon, "Settings", null, colors.content, (Composer) composer, 48, 4);
        return Unit.INSTANCE;
    }
}
