/*
 * Lets Compose rerun PairingScreens.connectByAddressDialog for its scope with the same callbacks,
 * flag and defaults it first received, using whatever composer Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of PairingScreens.connectByAddressDialog. */
public final class AddressSheetRestart implements Function2 {
    public final Function1 onAddress;
    public final Function1 onPairLink;
    public final ValueProvider onDismiss;
    public final boolean startExpanded;
    public final int changed;
    public final int defaults;

    public AddressSheetRestart(Function1 onAddress, Function1 onPairLink, ValueProvider onDismiss, boolean startExpanded, int changed, int defaults) {
        this.onAddress = onAddress;
        this.onPairLink = onPairLink;
        this.onDismiss = onDismiss;
        this.startExpanded = startExpanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 of changed before updateChangedFlags makes the rerun execute rather than
        // skip. The defaults mask passes through unchanged, so parameters omitted on the first
        // call keep their defaults.
        PairingScreens.connectByAddressDialog(onAddress, onPairLink, onDismiss, startExpanded, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
