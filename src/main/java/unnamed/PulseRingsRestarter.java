/*
 * Re-enters PulseRings from its recompose scope with the colour and modifier captured at the first
 * call; the incoming flags argument is ignored and the stored changed bits are used instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SharedWidgets.PulseRings: runs it again with the captured arguments.
 */
public final class PulseRingsRestarter implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public PulseRingsRestarter(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Or-ing 1 into the saved changed bits before updateChangedFlags makes the restarted call
        // recompose rather than skip.
        SharedWidgets.PulseRings(color, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
