// Stands in for Material 3's TextButton: its content in a centred row, at least 58×40 dp, padded
// 12×8 dp, clickable with the Button role. No ripple, no colours of its own (the content sets them).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextButtons {
    static final SemanticRole BUTTON = new SemanticRole(0);

    private TextButtons() {
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content(RowScope)); mask
     * bit 1: modifier, bit 2: enabled (true) take their defaults; the three unnamed slots are unused.
     */
    public static void textButton(ValueProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int mask) {
        if ((mask & 2) != 0 || modifier == null) modifier = IdentityModifier.INSTANCE;
        if ((mask & 4) != 0) enabled = true;
        Modifier m = PaddingModifiers.paddingSymmetric(SizeModifiers.defaultMinSize(
                ClickModifiers.clickable(modifier, enabled, null, BUTTON, onClick, 2), 58f, 40f, 0), 12f, 8f);
        Layouts.layout(m, RowLayout.measurePolicy(Arrangements.CENTER, Alignment.CENTER, composer, 0),
                (Function2) (c, ch) -> content.invoke(LayoutScope.INSTANCE, c, 6), composer);
    }
}
