/*
 * Keeps AppLogo's arguments so Compose can recompose just that call with the composer it supplies.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SharedWidgets.AppLogo: runs it again with the captured arguments.
 */
public final class AppLogoRestarter implements Function2 {
    public final float diameter;
    public final Modifier modifier;
    public final int changed;

    public AppLogoRestarter(float diameter, Modifier modifier, int changed) {
        this.diameter = diameter;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Setting bit 0 of changed before updateChangedFlags makes the rerun execute instead of
        // skipping on unchanged inputs.
        SharedWidgets.AppLogo(diameter, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
