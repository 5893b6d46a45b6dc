/*
 * Holds everything one SharedWidgets.Caption call needs so the composer can run that call again
 * when it recomposes. invoke passes the stored label, modifier, trailing content and defaults
 * straight back to Caption.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SharedWidgets.Caption: runs it again with the captured arguments.
 */
public final class CaptionRestarter implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Function2 trailing;
    public final int changed, defaults;

    public CaptionRestarter(String label, Modifier modifier, Function2 trailing, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags argument is not used. The stored changed value, with bit 0 set, goes
        // through updateChangedFlags before reaching Caption.
        SharedWidgets.Caption(label, modifier, trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
