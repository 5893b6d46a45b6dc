/*
 * Draws one list entry by index. It first fills in the change bits the caller left undecided, then
 * composes that entry's WindowItem inside a replaceable group, or skips the group when nothing
 * relevant changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.List;

/** The apps sheet's items lambda: one app tile (WindowItem) with its bring to front, resize and move actions. */
public final class ListItemContent implements Function4 {
    public final List items;
    public final Function1 onBringToFront;
    public final Function1 onResize;
    public final Function1 onMove;

    public ListItemContent(List items, Function1 onBringToFront, Function1 onResize, Function1 onMove) {
        this.items = items;
        this.onBringToFront = onBringToFront;
        this.onResize = onResize;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Mask 6 describes itemScope. When neither bit is set, the composer is asked, and 4
        // (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed = (composer.changed(itemScope) ? 4 : 2) | changed;
        }
        // Mask 48 does the same for index: 32 when it changed, 16 when not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // (changed & 147) equals 146 (128 + 16 + 2) only when both inputs are recorded unchanged,
        // bit 128 is set and bit 1 is clear. Any other pattern means the body must run.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // index must lie within items, because get throws for anything outside.
            AppInfo listEntry = (AppInfo) this.items.get(index);
            composer.startReplaceGroup(-662805839);
            SystemControlScreens.WindowItem(listEntry, this.onBringToFront, this.onResize, this.onMove, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
