package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Kind 1: asks the Mac for its clipboard (the reply goes to the phone's clipboard) and closes the
 * sheet. Kind 2: back closes the keyboard, else opens the exit dialog. Kind 4: a dialog's dismiss
 * runs its dismiss action, or without one its confirm.
 */
public final class ConfirmHandler implements ValueProvider {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ConfirmHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 1:
                ((ViewerController) first).connector.sendMessage(new ClipboardRequest(null));
                ((MutableState) second).setValue(null);
                break;
            case 2: {
                MutableState keyboard = (MutableState) first;
                if ((Boolean) keyboard.getValue()) {
                    keyboard.setValue(Boolean.FALSE);
                } else {
                    ((MutableState) second).setValue(Boolean.TRUE);
                }
                break;
            }
            default:
                ((ValueProvider) (first != null ? first : second)).provide();
                break;
        }
        return Unit.INSTANCE;
    }
}
