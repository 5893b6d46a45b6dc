/*
 * Reruns laptopGraphic using only the captured flags, since that composable takes no other
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConnectFlowScreens.laptopGraphic. */
public final class LaptopGraphicBlock implements Function2 {
    public final int flags;

    public LaptopGraphicBlock(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // In this call the flags argument comes before the composer.
        ConnectFlowScreens.laptopGraphic(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
