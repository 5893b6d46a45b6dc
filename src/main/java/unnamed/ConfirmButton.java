/*
 * Backs the Forget button of the dialog that removes a paired Mac, and one object plays three
 * roles. Invoked with a composer and change flags, it draws a text button and passes itself as
 * both the click action and the label content. Invoked with a scope as well, it draws the label
 * "Forget" in the scheme's error colour. provide is the click: it asks the model to forget macId
 * first, then clears menuMacId.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The removal dialog's confirm button: "Forget" removes the Mac and its stored key, then closes the dialog. */
public final class ConfirmButton implements Function2, Function3, ValueProvider {
    public final SessionModel model;
    public final String macId;
    public final MutableState menuMacId;
    public final ColorScheme colors;
    public final byte kind;

    public ConfirmButton(SessionModel model, String macId, MutableState menuMacId, ColorScheme colors, byte kind) {
        this.model = model;
        this.macId = macId;
        this.menuMacId = menuMacId;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The same instance goes in as the click action (its provide) and as the content (its
        // three-argument invoke), so one object holds every value the button needs.
        TextButtons.textButton(this, null, false, null, null, null, this, (Composer) composer, 0, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextLabel.text("Forget", null, colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131066);
        return Unit.INSTANCE;
    }

    @Override
    public final Object provide() {
        // The removal runs before menuMacId is cleared, so the model has already dropped the Mac
        // when the dialog state changes.
        model.forget(macId);
        menuMacId.setValue(null);
        return Unit.INSTANCE;
    }
}
