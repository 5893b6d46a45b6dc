package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A paired Mac's remove button: marks the Mac, which opens the removal dialog. */
public final class PairedMacClick implements ValueProvider {
    public final PairedMac mac;
    public final MutableState selection;
    public final byte kind;

    public PairedMacClick(PairedMac mac, MutableState selection, byte kind) {
        this.mac = mac;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        selection.setValue(mac.hostId);
        return Unit.INSTANCE;
    }
}
