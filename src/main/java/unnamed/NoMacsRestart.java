/*
 * Re-runs PairingScreens.noMacsContent against the composer passed to invoke, forwarding the saved
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PairingScreens.noMacsContent (kind 5). */
public final class NoMacsRestart implements Function2 {
    public final int changed;
    public final byte kind;

    public NoMacsRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit added by changed | 1 is Compose's force flag for the restarted call.
        PairingScreens.noMacsContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
