package unnamed;

import java.util.List;

public final class ListItemContent implements Content4 {
    public final List items;
    public final Handler2 header;
    public final Handler2 content;
    public final Handler2 footer;

    public ListItemContent(List list, Handler2 header, Handler2 content, Handler2 footer) {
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
            final Handler2 handler2 = this.footer;
            RectKt.WindowItem(listEntry, this.header, this.content, handler2, composer, 0);
            composer.p(false);
        } else {
            composer.S();
        }
        return aa3.a;
    }
}
