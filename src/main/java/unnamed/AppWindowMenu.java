/*
 * Draws three menu entries that share one pattern. Each entry closes the menu by clearing
 * expanded, then hands the captured AppInfo to its own callback. The menu's open state lives in
 * expanded, which the caller owns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** An app's long-press menu in the apps sheet: bring its window to front, resize it, move it. */
public final class AppWindowMenu implements Function3 {
    public final Function1 onBringToFront;
    public final AppInfo item;
    public final Function1 onResize;
    public final Function1 onMove;
    public final MutableState expanded;
    public final ColorScheme colors;

    public AppWindowMenu(Function1 onBringToFront, AppInfo item, Function1 onResize, Function1 onMove, MutableState expanded, ColorScheme colors) {
        this.onBringToFront = onBringToFront;
        this.item = item;
        this.onResize = onResize;
        this.onMove = onMove;
        this.expanded = expanded;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // shouldExecute gets bit 0 of changed and whether bits 0 and 4 differ from 16. When it
        // refuses, skipToGroupEnd keeps the earlier output in place of redrawing.
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        item("Bring to front", onBringToFront, composer);
        item("Resize to fill the screen", onResize, composer);
        item("Move to the centre", onMove, composer);
        return Unit.INSTANCE;
    }

    private void item(String label, Function1 action, Composer composer) {
        Menus.menuItem((Function2) (c, ch) -> {
            // Every label uses colors.content with the default text style.
            DialogSlots.text(label, null, colors.content, null, (Composer) c);
            return Unit.INSTANCE;
        }, () -> {
            // The menu is closed before the action runs, and the click lambda returns whatever the
            // callback returns.
            expanded.setValue(Boolean.FALSE);
            return action.invoke(item);
        }, null, null, composer, 0);
    }
}
