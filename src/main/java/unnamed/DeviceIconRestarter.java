/*
 * Re-invokes SharedWidgets.DeviceIcon when Compose restarts its scope, using the kind, modifier,
 * diameter, tint, background and default mask captured at construction. The flags argument given
 * to invoke is not used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SharedWidgets.DeviceIcon: runs it again with the captured arguments.
 */
public final class DeviceIconRestarter implements Function2 {
    public final DeviceKind kind;
    public final Modifier modifier;
    public final float diameter;
    public final long tint;
    public final GradientFill background;
    public final int changed, defaults;

    public DeviceIconRestarter(DeviceKind kind, Modifier modifier, float diameter, long tint, GradientFill background, int changed, int defaults) {
        this.kind = kind;
        this.modifier = modifier;
        this.diameter = diameter;
        this.tint = tint;
        this.background = background;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored changed flags are passed with bit 0 set, through updateChangedFlags. The
        // defaults mask is passed unchanged, so the rerun gets the same default mask as the first
        // call.
        SharedWidgets.DeviceIcon(kind, modifier, diameter, tint, background, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
