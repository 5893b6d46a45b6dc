/*
 * Replays SharedWidgets.StatusDot with the active flag and modifier captured at its first call, so
 * the dot can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SharedWidgets.StatusDot: runs it again with the captured arguments.
 */
public final class StatusDotRestarter implements Function2 {
    public final boolean active;
    public final Modifier modifier;
    public final int changed;

    public StatusDotRestarter(boolean active, Modifier modifier, int changed) {
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is forced on in the stored changed flags before updateChangedFlags; the flags
        // argument passed in is never read.
        SharedWidgets.StatusDot(active, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
