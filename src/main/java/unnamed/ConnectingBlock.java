/*
 * Re-runs ConnectFlowScreens.connectingScreen when Compose restarts this scope, passing the
 * captured Mac name and status text again so the rerun shows what the first call showed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConnectFlowScreens.connectingScreen: runs it again with the captured arguments. */
public final class ConnectingBlock implements Function2 {
    public final byte kind;
    public final int flags;
    public final String macName;
    public final String statusText;

    public ConnectingBlock(byte kind, int flags, String macName, String statusText) {
        this.kind = kind;
        this.flags = flags;
        this.macName = macName;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer and changed arguments from the restart are not used as flags; the captured
        // flags are passed instead, with bit 0 set, through updateChangedFlags.
        ConnectFlowScreens.connectingScreen(macName, statusText, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
