/*
 * Holds the arguments of one SharedWidgets.SecondaryButton call so that the composer's restart
 * scope can run it again. SecondaryButton creates one after endRestartGroup and stores it as the
 * scope's block.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SharedWidgets.SecondaryButton: runs it again with the captured arguments.
 */
public final class SecondaryButtonRestarter implements Function2 {
    public final String label;
    public final ValueProvider onClick;
    public final Modifier modifier;
    public final IconImage icon;
    /**
     * The color as resolved in the last pass, which is the theme's content color once defaults
     * were applied, and not always the caller's value.
     */
    public final long color;
    public final int changed, defaults;

    public SecondaryButtonRestarter(String label, ValueProvider onClick, Modifier modifier, IconImage icon, long color, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 of changed is set, so with valid defaults SecondaryButton's defaults block keeps
        // the captured modifier, icon and color rather than resolving them again.
        SharedWidgets.SecondaryButton(label, onClick, modifier, icon, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
