package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The forget-this-Mac pieces of "Your Macs": kind 1 the paired Mac's menu item (closes the menu
 * and opens the dialog for mac), kind 2 the dialog's confirm button (removes the Mac from the
 * paired list and its stored key, then closes the dialog); kind 0 is a button label.
 */
public final class DialogButtonLambdas implements Function2, Function3, ValueProvider {
    public final SessionModel model;
    public final PairedMac mac;
    public final Object target;
    public final ColorScheme colors;
    public final byte kind;

    public DialogButtonLambdas(SessionModel model, PairedMac mac, Object target, ColorScheme colors, byte kind) {
        this.model = model;
        this.mac = mac;
        this.target = target;
        this.colors = colors;
        this.kind = kind;
    }

    /** Kind 2: the confirm button. */
    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TextButtons.textButton(new DialogButtonLambdas(model, mac, target, colors, (byte) 3), null, false, null, null, null,
                ComposableLambda.remember(-1205741913, new DialogButtonLambdas(null, null, "Forget", colors, (byte) 0), composer),
                composer, 805306368, 510);
        return Unit.INSTANCE;
    }

    /** Kind 1: the menu item, given the menu's dismiss action; kind 0: the label in a button's row. */
    @Override
    public Object invoke(Object first, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            TextLabel.text((String) target, null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            return Unit.INSTANCE;
        }
        TextButtons.textButton(new MenuItemAction((ValueProvider) first, (MutableState) target, mac), null, false, null, null, null,
                ComposableLambda.remember(-1205741914, new DialogButtonLambdas(null, null, "Forget this Mac", colors, (byte) 0), composer),
                composer, 805306368, 510);
        return Unit.INSTANCE;
    }

    /** Kind 3: confirm's action. */
    @Override
    public Object provide() {
        model.forget(mac.hostId);
        ((MutableState) target).setValue(null);
        return Unit.INSTANCE;
    }

    /** The menu item's action: close the menu, then open the dialog for the Mac. */
    static final class MenuItemAction implements ValueProvider {
        final ValueProvider dismiss;
        final MutableState selected;
        final PairedMac mac;

        MenuItemAction(ValueProvider dismiss, MutableState selected, PairedMac mac) {
            this.dismiss = dismiss;
            this.selected = selected;
            this.mac = mac;
        }

        @Override
        public Object provide() {
            dismiss.provide();
            selected.setValue(mac);
            return Unit.INSTANCE;
        }
    }
}
