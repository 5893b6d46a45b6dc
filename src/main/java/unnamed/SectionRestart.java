/*
 * One restart block serves two SettingsComposables functions, chosen by kind. Kind 3 re-runs
 * GroupCard with arg as its content lambda, and any other kind re-runs SettingsContent with arg as
 * the model.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Restart block of SettingsComposables: 3 GroupCard(content), 4 SettingsContent(model). */
public final class SectionRestart implements kotlin.jvm.functions.Function2 {
    public final Object arg;
    public final int flags;
    public final byte kind;

    public SectionRestart(Object arg, int flags, byte kind) {
        this.arg = arg;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every kind other than 3 goes to SettingsContent, so arg must then be a SessionModel or
        // the cast throws.
        if (kind == 3) {
            // flags | 1 sets bit 0 of the changed flags for the re-run.
            SettingsComposables.GroupCard((Function3) arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        } else {
            SettingsComposables.SettingsContent((SessionModel) arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
