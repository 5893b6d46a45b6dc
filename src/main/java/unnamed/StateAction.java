package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Sets a remembered state from a click: the code says which value. */
public final class StateAction implements ValueProvider {
    public final MutableState state;
    public final byte code;

    public StateAction(MutableState state, byte code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public Object provide() {
        switch (code) {
            // Your Macs: open the address sheet (3, 4), open a row's menu (8); scan screen: open the address sheet (15, 16).
            case 3:
            case 4:
            case 8:
            case 15:
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            // Your Macs: close the address sheet (6), a row's menu (9); scan screen: close the address sheet (17).
            case 6:
            case 9:
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            // Your Macs: close the forget dialog.
            default:
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
