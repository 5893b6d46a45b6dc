/*
 * Draws a text button whose click runs a StateAction over the selected-Mac state. Its label is a
 * kind-0 DialogButtonLambdas drawn in the primary colour of the theme's colour scheme, read from
 * the composition on each call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The forget dialog's dismiss button: "Cancel" clears the selected Mac. */
public final class DismissLambdas implements Function2 {
    public final MutableState selected;
    public final byte kind;

    public DismissLambdas(MutableState selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
        TextButtons.textButton(new StateAction(selected, (byte) 7), null, false, null, null, null,
                ComposableLambda.remember(-1205741915, new DialogButtonLambdas(null, null, "Cancel", colors, (byte) 0), composer),
                composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
