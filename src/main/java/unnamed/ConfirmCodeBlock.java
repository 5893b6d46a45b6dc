/*
 * Holds the arguments and the original flags of one confirmCodeScreen call, so the screen's
 * restart scope can run it again on its own. Each invoke sets bit 0 of the stored flags and passes
 * the result through updateChangedFlags. The screen's change check counts a set bit 0 as a change,
 * so the rerun draws instead of skipping.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConnectFlowScreens.confirmCodeScreen: runs it again with the captured arguments. */
public final class ConfirmCodeBlock implements Function2 {
    public final String code;
    public final String deviceName;
    public final String macName;
    public final ValueProvider onCancel;
    public final int flags;
    public final byte kind;

    public ConfirmCodeBlock(String code, String deviceName, String macName, ValueProvider onCancel, int flags, byte kind) {
        this.code = code;
        this.deviceName = deviceName;
        this.macName = macName;
        this.onCancel = onCancel;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // With flags 0 the screen receives 1, so (dirty & 0x493) can never equal 1170 and the body
        // runs.
        ConnectFlowScreens.confirmCodeScreen(code, deviceName, macName, onCancel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
