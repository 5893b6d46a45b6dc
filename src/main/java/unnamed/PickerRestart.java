package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PairingScreens.devicePickerContent (kind 0). */
public final class PickerRestart implements Function2 {
    public final SessionModel model;
    public final int changed;
    public final byte kind;

    public PickerRestart(SessionModel model, int changed, byte kind) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        PairingScreens.devicePickerContent(model, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
