package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRow implements Function2 {
    public final String name;
    public final ValueProvider onClick;
    public final Modifier modifier;
    public final IconImage style;
    public final boolean enabled;
    public final short flags;
    public final byte mode;

    public ActionRow(String name, ValueProvider onClick, Modifier modifier, IconImage style, boolean enabled, int changed, int loadState) {
        this.name = name;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        // Narrowed to 16 bits: a changed value of 0x10005 is stored as 5.
        this.flags = (short) changed;
        // Narrowed to a byte: 300 is stored as 44.
        this.mode = (byte) loadState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer kv = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The short sign-extends, so a stored -32768 becomes -32767 after OR-ing 1.
        int forcedFlags = this.flags | 1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
        SharedWidgets.PrimaryButton(this.name, this.onClick, this.modifier, this.style, this.enabled, kv, changed, this.mode);
        return Unit.INSTANCE;
    }
}
