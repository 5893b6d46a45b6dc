package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.List;

public final class ListItemContent implements Function4 {
    public final List items;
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
        ItemScope itemScope = (ItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        kv0 composer = (kv0) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Fills in the changed bits for the scope and the index only when the caller left them
        // unset.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 = (composer.f(itemScope) ? 4 : 2) | iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
        }
        if (composer.P(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            ListEntry listEntry = (ListEntry) this.items.get(iIntValue);
            composer.X(-662805839);
            final Function1 handler2 = this.footer;
            RectKt.WindowItem(listEntry, this.header, this.content, handler2, composer, 0);
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
