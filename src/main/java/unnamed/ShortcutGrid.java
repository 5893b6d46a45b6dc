/*
 * Fills a lazy grid with shortcut rows: invoking it with the grid's scope adds one item per entry
 * in KeyboardShortcuts.shortcuts, in list order. A single KeyPress, built from the controller, the
 * selected flag and the haptic feedback, is shared by every row as its action.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The shortcuts card's grid: one row per shortcut, sending its keys or system action. */
public final class ShortcutGrid implements Function1 {
    public final boolean disabled;
    public final ValueProvider onLongClicked;
    public final ColorScheme theme;
    public final ViewerController controller;
    public final boolean selected;
    public final HapticFeedback feedback;

    public ShortcutGrid(boolean disabled, ValueProvider onLongClicked, ColorScheme theme, ViewerController controller, boolean selected, HapticFeedback feedback) {
        this.disabled = disabled;
        this.onLongClicked = onLongClicked;
        this.theme = theme;
        this.controller = controller;
        this.selected = selected;
        this.feedback = feedback;
    }

    @Override
    public final Object invoke(Object scope) {
        KeyPress onAction = new KeyPress(controller, null, selected, feedback);
        Iterator iterator = KeyboardShortcuts.shortcuts.iterator();
        while (iterator.hasNext()) {
            // The entry is a fresh local on each pass, so every item lambda keeps its own row when
            // it is composed later.
            ShortcutEntry entry = (ShortcutEntry) iterator.next();
            ((LazyGrid.Scope) scope).item((Function2) (c, changed) -> {
                KeyboardShortcuts.ShortcutRow(entry, onAction, (Composer) c, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
