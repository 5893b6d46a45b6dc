/*
 * One object serves three roles for the address sheet, told apart by arity: the three-argument
 * invoke lays out the column, the two-argument one draws the field's placeholder, and the
 * one-argument one stores each edit in addressText. The column reads addressText and errorText,
 * both of which it shares with the SubmitAddressAction it builds. Submitting therefore sees the
 * latest typed text and can set the error that the field and the line under it then show.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The "Connect by address" sheet's content: the address field (focused on open; below it the
 * port hint or the error), then "Connect". Connect and the keyboard's Go key both run
 * PairingScreens.submitAddress.
 */
public final class AddressSheetContent implements Function3, Function2, Function1 {
    public final ColorScheme colors;
    public final Function1 onPairLink;
    public final Function1 onAddress;
    public final FocusRequester focus;
    public final MutableState addressText;
    public final MutableState errorText;

    public AddressSheetContent(ColorScheme colors, Function1 onPairLink, Function1 onAddress, FocusRequester focus, MutableState addressText,
            MutableState errorText) {
        this.colors = colors;
        this.onPairLink = onPairLink;
        this.onAddress = onAddress;
        this.focus = focus;
        this.addressText = addressText;
        this.errorText = errorText;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Built once per composition and given to both the keyboard's Go action and the Connect
        // button, so both ways of submitting behave the same.
        SubmitAddressAction submit = new SubmitAddressAction(onPairLink, onAddress, addressText, errorText, (byte) 3);
        // This instance is passed as onValueChange. The placeholder is a second instance holding
        // only colors, because the two-argument invoke reads nothing else. The field shows as in
        // error whenever errorText is non-null.
        TextFields.textField((String) addressText.getValue(), this, TestTags.testTag(SizeModifiers.FILL_WIDTH, "address-field"), null,
                ComposableLambda.remember(-1871442310, new AddressSheetContent(colors, null, null, null, null, null), composer),
                errorText.getValue() != null, EditorInfo.IME_ACTION_GO, submit, focus, composer, 0);
        SpacerView.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 6f));
        ComposableLambda.remember(-1871442311, new SwitchLambda(errorText, (byte) 2), composer).invoke(composer, 0);
        SpacerView.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 16f));
        SharedWidgets.PrimaryButton("Connect", submit, SizeModifiers.FILL_WIDTH, null, true, composer, 0, 8);
        return Unit.INSTANCE;
    }

    /** The field's placeholder. */
    @Override
    public Object invoke(Object composer, Object changed) {
        TextLabel.text("192.168.1.20 or mac.local", null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer,
                0, 0, 262138);
        return Unit.INSTANCE;
    }

    /** The field's onValueChange. */
    @Override
    public Object invoke(Object text) {
        addressText.setValue(text);
        return Unit.INSTANCE;
    }
}
