/*
 * Reruns ListItems with the option list, selected index and selection callback it captured; only
 * flags is adjusted before the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsComposables.ListItems. */
public final class ListItemsRestart implements Function2 {
    public final List options;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int flags;

    public ListItemsRestart(List options, int selectedIndex, Function1 onSelect, int flags) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags | 1 forces a rerun and updateChangedFlags converts the stored flags; the incoming
        // changed argument is ignored.
        SettingsComposables.ListItems(options, selectedIndex, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
