/*
 * Drives a first start of MainActivity through three onboarding pages, checks that finishing them
 * is saved, then relaunches and expects Your Macs instead. On each page it asserts that the title
 * is visible, then taps the node tagged onboarding-next and lets 300 ms of looper time pass. node
 * finds a node by text or test tag wherever it lies. shown also requires the node's horizontal
 * centre to fall inside the view, so a page laid out beside the screen doesn't count as visible.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.tactile.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The first start shows the onboarding pages; Get started ends it for good. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class OnboardingTest {
    /**
     * Returns the first node whose text or test tag equals the argument, or null; a node placed
     * off screen still matches.
     */
    private static Semantics node(ComposeView view, String text) {
        for (Semantics node : view.semantics()) {
            if (text.equals(node.text) || text.equals(node.testTag)) {
                return node;
            }
        }
        return null;
    }

    /** The node with this text, if it lies on the screen. */
    private static Semantics shown(ComposeView view, String text) {
        Semantics node = node(view, text);
        // Example: w411dp at xhdpi (density 2) gives an 822-pixel-wide view, so a node centred at
        // x = 900 is off screen and yields null.
        return node != null && node.bounds.centerX() >= 0 && node.bounds.centerX() < view.getWidth() ? node : null;
    }

    @Test
    public void onboardingEndsWithGetStarted() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Launcher.settle(300);
        ComposeView view = Launcher.find(controller.get().getWindow().getDecorView());
        // Titles are checked in this order, one per tap, so they must match the page order.
        String[] titles = {"Your Mac, now a touchscreen.", "Install TouchBridge on your Mac", "Your screen never leaves your network."};
        for (String title : titles) {
            assertNotNull(title, shown(view, title));
            Semantics next = node(view, "onboarding-next");
            Launcher.tapAt(view, next.bounds.exactCenterX(), next.bounds.exactCenterY());
            Launcher.settle(300);
        }
        assertTrue(controller.get().getSharedPreferences("tactile.settings", Context.MODE_PRIVATE).getBoolean("onboardingDone", false));
        controller.pause().stop().destroy();
        // A new activity has to read the saved preference, so this second launch shows that
        // completion survives a restart.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Launcher.settle(300);
        view = Launcher.find(controller.get().getWindow().getDecorView());
        assertNull(node(view, "onboarding-next"));
        assertNotNull(shown(view, "Your Macs"));
    }
}
