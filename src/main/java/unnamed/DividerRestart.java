/*
 * Stores the changed flags so the composer can call Divider again when its scope restarts, with
 * the lowest flag bit set and the flags updated for the rerun.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsComposables.Divider. */
public final class DividerRestart implements Function2 {
    public final int flags;

    public DividerRestart(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SettingsComposables.Divider(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
