/*
 * Holds the view model, the Mac name and the original flags of one pairingScreen call, so the
 * restart scope can rerun that screen on its own. invoke sets bit 0 before updateChangedFlags, and
 * pairingScreen's (dirty & 0x13) != 18 check treats that bit as a change.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConnectFlowScreens.pairingScreen: runs it again with the captured arguments. */
public final class ConnectBlockSetup implements Function2 {
    public final byte kind;
    public final int flags;
    public final SessionModel model;
    public final String macName;

    public ConnectBlockSetup(byte kind, int flags, SessionModel model, String macName) {
        this.kind = kind;
        this.flags = flags;
        this.model = model;
        this.macName = macName;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags 0 becomes 1 here, and 1 | 2 | 16 = 19, which masks to 19, not 18, so the screen
        // draws.
        ConnectFlowScreens.pairingScreen(model, macName, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
