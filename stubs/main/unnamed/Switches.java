// Stands in for Material 3's Switch: a 52×32 dp pill track with a round thumb (ThumbElement). With
// onCheckedChange it toggles on tap (role Switch); without, the enclosing row takes the taps.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Material 3's Switch, there is no thumbContent, so no icon is drawn and the icon colours
 * go unused. No minimum touch target is added around the 52×32 dp track.
 */
public final class Switches {
    static final SemanticRole SWITCH = new SemanticRole(2);
    private static final InteractionSource NO_INTERACTIONS = new InteractionSource();
    private static final AnimationSpecs.Spec SNAP = AnimationSpecs.tween(0, 0, null);

    private Switches() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors). */
    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed) {
        Modifier m = modifier != null ? modifier : IdentityModifier.INSTANCE;
        if (onCheckedChange != null) {
            m = ClickModifiers.clickable(m, enabled, null, SWITCH, () -> onCheckedChange.invoke(!checked), 2);
        }
        long track = checked ? enabled ? colors.checkedTrack : colors.disabledCheckedTrack
                : enabled ? colors.uncheckedTrack : colors.disabledUncheckedTrack;
        long border = checked ? enabled ? colors.checkedBorder : colors.disabledCheckedBorder
                : enabled ? colors.uncheckedBorder : colors.disabledUncheckedBorder;
        long thumb = checked ? enabled ? colors.checkedThumb : colors.disabledCheckedThumb
                : enabled ? colors.uncheckedThumb : colors.disabledUncheckedThumb;
        Modifier trackBox = BorderModifiers.border(BackgroundModifiers.background(SizeModifiers.size(
                SemanticsModifiers.semantics(m, false, (Function1) s -> {
                    ((Semantics) s).role = SWITCH.toString();
                    ((Semantics) s).checked = checked;
                    return null;
                }), 52f, 32f), track, RoundedShape.CIRCLE), 2f, border, RoundedShape.CIRCLE);
        Modifier thumbBox = BackgroundModifiers.background(new ThumbElement(NO_INTERACTIONS, checked, SNAP), thumb, RoundedShape.CIRCLE);
        Layouts.layout(trackBox, BoxLayout.measurePolicy(new Alignment(-1, 0), false), (Function2) (c, ch) -> {
            BoxLayout.box(thumbBox, (Composer) c, 0);
            return null;
        }, composer);
    }
}
