/*
 * Stores one code character and its changed flags so the composer can call codeDigit again for
 * that digit when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConnectFlowScreens.codeDigit: runs it again with the same character. */
public final class DigitBlock implements Function2 {
    public final char digit;
    public final int flags;

    public DigitBlock(char digit, int flags) {
        this.digit = digit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORing in 1 sets the lowest changed bit before the flags are updated for the rerun.
        ConnectFlowScreens.codeDigit(digit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
