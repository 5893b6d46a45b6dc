/*
 * Draws the removal dialog's cancel text button, whose click clears the marked Mac through
 * DismissAction. The instance passes itself as the button's content, so its three-argument invoke
 * draws the "Cancel" label in the default colour and style.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The removal dialog's "Cancel" button: closes the dialog. */
public final class DismissButton implements Function2, Function3 {
    public final MutableState menuMacId;
    public final byte kind;

    public DismissButton(MutableState menuMacId, byte kind) {
        this.menuMacId = menuMacId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextButtons.textButton(new DismissAction(menuMacId, (byte) 27), null, false, null, null, null, this, (Composer) composer, 0, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextLabel.text("Cancel", null, ColorValue.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131066);
        return Unit.INSTANCE;
    }
}
