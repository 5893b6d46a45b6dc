package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 23: a shortcut row's click hands its entry to the card's action. */
public final class ShortcutRowClick implements ValueProvider {
    public final Function1 onAction;
    public final ShortcutEntry entry;
    public final byte tag;

    public ShortcutRowClick(Function1 onAction, ShortcutEntry entry, byte tag) {
        this.onAction = onAction;
        this.entry = entry;
        this.tag = tag;
    }

    @Override
    public final Object provide() {
        onAction.invoke(entry);
        return Unit.INSTANCE;
    }
}
