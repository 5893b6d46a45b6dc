/*
 * Checks that the Mac controls sheet's "Sleep Mac" confirm dialog opens over the sheet, and that
 * back closes the dialog before the sheet. It runs MainActivity under Robolectric and swaps its
 * compose content for MacControlsSection. The test records each key the section sends and counts
 * its dismiss requests. Each tap goes through semantics bounds and is followed by settle(100).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.tactile.android.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /** The Mac controls sheet, its "Sleep Mac" confirm dialog over it, and back closing the topmost first. */
    @Test
    public void sleepMacDialogOpensOverTheSheetAndBackClosesTheTopmostFirst() {
        // setup() takes the activity through create, start and resume, so its decor view already
        // holds the ComposeView that Launcher.find looks up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = Launcher.find(activity.getWindow().getDecorView());
        List<Object> keys = new ArrayList<>();
        // A one-element array gives the lambda a counter it can change, because captured locals
        // must be effectively final.
        int[] sheetDismissed = {0};
        view.setContent((Function2) (c, changed) -> {
            SystemControlScreens.MacControlsSection((Function1) key -> {
                keys.add(key);
                return Unit.INSTANCE;
            }, false, () -> {
                sheetDismissed[0]++;
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        Launcher.settle(100);
        assertTrue(Launcher.texts(view).contains("Sleep display"));

        tap(view, "Sleep Mac");
        assertTrue(Launcher.texts(view).contains("Sleep your Mac?"));
        assertFalse("the sheet under the dialog takes no taps", Launcher.texts(view).contains("Sleep display"));

        // Back handlers run newest first, so the dialog's handler takes this back before the
        // sheet's does.
        activity.onBackPressed();
        Launcher.settle(100);
        assertFalse(Launcher.texts(view).contains("Sleep your Mac?"));
        assertEquals(0, sheetDismissed[0]);

        tap(view, "Sleep Mac");
        // If "Sleep Mac" is still a candidate, tap's exact-match rule picks the "Sleep" button
        // instead.
        tap(view, "Sleep");
        assertFalse(Launcher.texts(view).contains("Sleep your Mac?"));
        assertEquals(1, keys.size());

        // The count is checked right after back, with no settle, so the sheet's back handler must
        // call onDismiss itself.
        activity.onBackPressed();
        assertEquals(1, sheetDismissed[0]);
    }

    private static void tap(ComposeView view, String text) {
        // Of the clickable nodes whose text contains the string, an exact match wins, or else the
        // last one. With ["Sleep Mac", "Sleep"], the first is not exact, so "Sleep" is kept. Once
        // an exact node is kept, it stays. If nothing matches, get() throws
        // NoSuchElementException.
        Semantics node = view.semantics().stream().filter(s -> s.onClick != null && s.text != null && s.text.contains(text))
                .reduce((first, second) -> first.text.equals(text) ? first : second).get();
        Launcher.tapAt(view, node.bounds.exactCenterX(), node.bounds.exactCenterY());
        Launcher.settle(100);
    }
}
