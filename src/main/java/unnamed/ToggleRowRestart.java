package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsComposables.ToggleRow. */
public final class ToggleRowRestart implements Function2 {
    public final String label;
    public final String subtitle;
    public final boolean value;
    public final Function1 onToggle;
    public final int flags;

    public ToggleRowRestart(String label, String subtitle, boolean value, Function1 onToggle, int flags) {
        this.label = label;
        this.subtitle = subtitle;
        this.value = value;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SettingsComposables.ToggleRow(label, subtitle, value, onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
