package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SharedWidgets.PrimaryButton: runs it again with the captured arguments. */
public final class PrimaryButtonRestarter implements Function2 {
    public final String label;
    public final ValueProvider onClick;
    public final Modifier modifier;
    public final IconImage icon;
    public final boolean enabled;
    public final short changed;
    public final byte defaults;

    public PrimaryButtonRestarter(String label, ValueProvider onClick, Modifier modifier, IconImage icon, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        // Narrowed to 16 bits: a changed value of 0x10005 is stored as 5.
        this.changed = (short) changed;
        // Narrowed to a byte: 300 is stored as 44.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The short sign-extends, so a stored -32768 becomes -32767 after OR-ing 1.
        int forcedFlags = this.changed | 1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
        SharedWidgets.PrimaryButton(this.label, this.onClick, this.modifier, this.icon, this.enabled, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
