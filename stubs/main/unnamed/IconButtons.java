// Stands in for Material 3's IconButton: a 48 dp round touch target with its content centred.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IconButtons {
    private IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); mask bit 1: modifier, bit 2: enabled (true). */
    public static void iconButton(ValueProvider onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int mask) {
        if ((mask & 2) != 0 || modifier == null) modifier = IdentityModifier.INSTANCE;
        if ((mask & 4) != 0) enabled = true;
        Modifier m = ClickModifiers.clickable(ClipModifiers.clip(SizeModifiers.size(modifier, 48f), RoundedShape.CIRCLE),
                enabled, null, TextButtons.BUTTON, onClick, 2);
        Layouts.layout(m, BoxLayout.measurePolicy(Alignment.CENTER, false), (Function2) (c, ch) -> content.invoke(c, 6), composer);
    }
}
