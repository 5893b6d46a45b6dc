/*
 * Holds the arguments of one failure-screen call so the Compose runtime can run it again; the
 * composer comes from the caller and the rest from the fields.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConnectFlowScreens.failureScreen: runs it again with the captured arguments. */
public final class FailureBlock implements Function2 {
    public final ConnectError error;
    public final String macName;
    public final SessionModel model;
    public final int flags;
    public final byte kind;

    public FailureBlock(ConnectError error, String macName, SessionModel model, int flags, byte kind) {
        this.error = error;
        this.macName = macName;
        this.model = model;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; the stored flags, with bit 0 set, go through
        // updateChangedFlags instead.
        ConnectFlowScreens.failureScreen(error, macName, model, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
