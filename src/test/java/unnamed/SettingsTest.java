/*
 * Checks that settings changes reach storage and that a drag on a slider isn't taken by the
 * scrolling column. The first test shows SettingsContent alone in MainActivity's ComposeView, taps
 * through input mode, haptics, removing a Mac and the introduction. After each step it reads a
 * fresh AppPrefs, so values have to be persisted, not merely held in memory. The second test opens
 * the settings screen through the model, presses the speed slider, then drags sideways and checks
 * that the saved speed follows the finger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.tactile.android.MainActivity;
import app.tactile.android.TactileApp;
import java.util.List;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w420dp-h2400dp")
public class SettingsTest {
    @Test
    public void changesAreSavedARemovedMacIsForgottenAndTheIntroductionComesBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TactileApp app = (TactileApp) activity.getApplication();
        app.macs.rememberMac(new HostInfo("host-1", "Studio", "Macmini9,1", "14.0", "1.0", "127.0.0.1", 47800), List.of(), 1L);
        app.model.setOnboardingDone(true);
        ComposeView view = Launcher.find(activity.getWindow().getDecorView());
        view.setContent((Function2) (c, changed) -> {
            SettingsComposables.SettingsContent(app.model, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        Launcher.settle(200);

        tap(view, s -> "Trackpad".equals(s.text));
        tap(view, s -> s.text != null && s.text.startsWith("Haptics"));
        // A new AppPrefs with (byte) 1 reads the saved Settings; with (byte) 2 it reads the
        // remembered Macs, as the later list cast shows.
        Settings saved = (Settings) new AppPrefs(app, (byte) 1).state.getValue();
        assertEquals(InputMode.TRACKPAD, saved.defaultMode);
        assertFalse(saved.haptics);

        // Remove asks for confirmation; the Forget tap confirms it.
        tap(view, s -> "Remove".equals(s.contentDescription));
        tap(view, s -> "Forget".equals(s.text));
        assertTrue(((List) new AppPrefs(app, (byte) 2).state.getValue()).isEmpty());
        assertTrue(view.semantics().stream().anyMatch(s -> "No paired Macs yet.".equals(s.text)));

        tap(view, s -> "Show the introduction again".equals(s.text));
        assertFalse(((Settings) new AppPrefs(app, (byte) 1).state.getValue()).onboardingDone);
    }

    @Test
    public void aSidewaysDragInTheScrollingColumnStaysWithTheSpeedSlider() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TactileApp app = (TactileApp) activity.getApplication();
        app.model.setOnboardingDone(true);
        app.model.show(AppScreen.SETTINGS);
        ComposeView view = Launcher.find(activity.getWindow().getDecorView());
        Launcher.settle(200);
        Semantics speed = view.semantics().stream().filter(s -> "1.0\u00d7".equals(s.text)).findFirst().orElseThrow();
        // The point is 41 dp below the centre of the speed value text, converted to pixels by
        // density; at density 2 that is 82 pixels.
        float y = speed.bounds.exactCenterY() + 41 * activity.getResources().getDisplayMetrics().density;
        // Pressing at 80% of the width sets the speed there first; pressed records that value to
        // compare after the drag.
        Launcher.tapAt(view, view.getWidth() * 0.8f, y);
        Launcher.settle(200);
        float pressed = ((Settings) new AppPrefs(app, (byte) 1).state.getValue()).trackpadSpeed;
        // Moves 40% of the width to the left with no vertical motion, the kind of drag a scrolling
        // column might otherwise claim.
        Launcher.drag(view, view.getWidth() * 0.8f, y, -view.getWidth() * 0.4f, 0);
        Launcher.settle(200);
        // The thumb follows the finger to the left; a scroller that took the drag over would leave the pressed value.
        assertTrue(pressed + " then " + Launcher.texts(view), ((Settings) new AppPrefs(app, (byte) 1).state.getValue()).trackpadSpeed < pressed - 0.5f);
    }

    /**
     * Fails with a null assertion if nothing matches, otherwise taps the first match's centre and
     * advances the looper 200 ms.
     */
    private static void tap(ComposeView view, Predicate<Semantics> which) {
        Semantics node = view.semantics().stream().filter(which).findFirst().orElse(null);
        assertNotNull(node);
        Launcher.tapAt(view, node.bounds.exactCenterX(), node.bounds.exactCenterY());
        Launcher.settle(200);
    }
}
