/*
 * Composes a Caption and a PrimaryButton in a full-size column inside MainActivity's ComposeView,
 * then taps the button through its semantics. The button's click lambda increments a Compose state
 * counter, and its label reads that counter, so a tap both counts and relabels the button. The
 * caption "Controls" is expected on screen as "CONTROLS".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.tactile.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedWidgetsTest {
    @Test
    public void captionAndButtonShowInTheHostViewAndTheButtonTaps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = Launcher.find(activity.getWindow().getDecorView());
        MutableState<Integer> taps = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        view.setContent((Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            Layouts.layout(SizeModifiers.FILL_SIZE, ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0), (Function2) (c2, f) -> {
                SharedWidgets.Caption("Controls", null, null, composer, 0, 6);
                ValueProvider onClick = () -> {
                    taps.setValue(taps.getValue() + 1);
                    return Unit.INSTANCE;
                };
                // The label reads taps during composition, so setting the state recomposes the
                // button as "Tapped 1".
                SharedWidgets.PrimaryButton("Tapped " + taps.getValue(), onClick, IdentityModifier.INSTANCE, null, true, composer, 0, 24);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        });
        Launcher.settle(100);
        assertTrue(Launcher.texts(view).contains("CONTROLS"));
        // Takes the first node with a click action; the test expects that to be the button, not
        // the caption.
        Semantics button = view.semantics().stream().filter(s -> s.onClick != null).findFirst().get();
        assertEquals("Tapped 0", button.text);

        Launcher.tapAt(view, button.bounds.exactCenterX(), button.bounds.exactCenterY());
        Launcher.settle(100);

        // The state changed once, so exactly one tap reached the lambda.
        assertEquals(1, (int) taps.getValue());
        assertTrue(Launcher.texts(view).contains("Tapped 1"));
    }
}
