package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Icon button contents in the theme's colours: 2 the back arrow, 6 a paired Mac's remove mark; and
 * text button contents: 4 onboarding's "Skip".
 */
public final class ThemedContent implements Function2, Function3 {
    public final ColorScheme colors;
    public final byte kind;

    public ThemedContent(ColorScheme colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 2) {
            IconRenderer.draw(PlaceholderIcons.of("Placeholder.ArrowBack", 0xff000000L, 20f, 11f, 7.8f, 11f, 13.4f, 5.4f, 12f, 4f, 4f, 12f,
                    12f, 20f, 13.4f, 18.6f, 7.8f, 13f, 20f, 13f), "Back", null, colors.content, c, 48, 4);
        } else {
            IconRenderer.draw(PlaceholderIcons.of("Placeholder.Remove", 0xff000000L, 5f, 11f, 19f, 11f, 19f, 13f, 5f, 13f), "Remove",
                    null, colors.mutedContent, c, 48, 4);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextLabel.text("Skip", null, colors.mutedContent, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypographySet) ((Composer) composer).consume(TypographyLocals.TYPOGRAPHY)).body, (Composer) composer, 0, 0, 0x1FFAA);
        return Unit.INSTANCE;
    }
}
