/*
 * Draws a dialog title of "Forget " plus the name given at construction, in the default colour and
 * style; a name of Studio gives "Forget Studio?".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The removal dialog's title naming the Mac. */
public final class DialogText implements Function2 {
    public final String macName;
    public final byte kind;

    public DialogText(String macName, byte kind) {
        this.macName = macName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextLabel.text("Forget " + macName + "?", null, ColorValue.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
