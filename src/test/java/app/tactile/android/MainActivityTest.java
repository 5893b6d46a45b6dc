/*
 * Starts MainActivity under Robolectric through its full setup and checks that, once started, the
 * activity's theme resource is Theme_Tactile.
 */
package app.tactile.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndLeavesTheSplashTheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.Theme_Tactile, activity.getThemeResId());
    }
}
