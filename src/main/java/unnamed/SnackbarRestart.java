package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one Snackbar call (SnackbarHosts.snackbar) so the call can be replayed against a
 * composer.
 */
public final class SnackbarRestart implements Function2 {
    public final ShownMessage data;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final int changed;
    public final short defaults;

    public SnackbarRestart(ShownMessage data, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, int changed, int defaults) {
        this.data = data;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
        // Only the low 16 bits of defaults are kept.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // composer must be a Composer, and changedFlags must be a non-null Integer whose value is not
        // read.
        Composer currentComposer = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // The changed bits come from the stored changed flags with bit 0 always set.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SnackbarHosts.snackbar(data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, currentComposer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
