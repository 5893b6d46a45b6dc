package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Sets a remembered state, chosen by the kind byte: 0 and 2 open (the Sleep Mac dialog, a window's
 * menu), 19 to 22 and 26 close the open panel sheet, the rest close a dialog, menu or keyboard.
 */
public final class StateSetter implements ValueProvider {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0:
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 26:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
