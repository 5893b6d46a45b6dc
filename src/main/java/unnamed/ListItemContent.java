package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.List;

/** The apps sheet's items lambda: one app tile (WindowItem) with its bring to front, resize and move actions. */
public final class ListItemContent implements Function4 {
    public final List items;
    // header, content and footer are the tile's bring to front, resize and move actions.
    public final Function1 header;
    public final Function1 content;
    public final Function1 footer;

    public ListItemContent(List list, Function1 header, Function1 content, Function1 footer) {
        this.items = list;
        this.header = header;
        this.content = content;
        this.footer = footer;
    }

    /**
     * Renders the entry at the given index, which must be within items.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object itemScope = obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Fills in the changed bits for the scope and the index only when the caller left them
        // unset.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 = (composer.changed(itemScope) ? 4 : 2) | iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            AppInfo listEntry = (AppInfo) this.items.get(iIntValue);
            composer.startReplaceGroup(-662805839);
            final Function1 handler2 = this.footer;
            SystemControlScreens.WindowItem(listEntry, this.header, this.content, handler2, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
