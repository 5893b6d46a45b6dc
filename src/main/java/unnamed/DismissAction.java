package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Closes the removal dialog: no Mac is marked any more. */
public final class DismissAction implements ValueProvider {
    public final MutableState menuMacId;
    public final byte kind;

    public DismissAction(MutableState menuMacId, byte kind) {
        this.menuMacId = menuMacId;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        menuMacId.setValue(null);
        return Unit.INSTANCE;
    }
}
