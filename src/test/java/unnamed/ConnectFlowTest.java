/*
 * Tests the connect flow's Compose screens against a loopback Mac host. setUp starts MainActivity,
 * finds its ComposeView, and replaces its content with only the pairing screen for a Mac named
 * Studio. Each test then drives the app model and reads the semantics tree. await settles frames
 * and polls the tree until a node matches; on timeout it fails with the connector state, the host
 * log and the screen dump. The tests cover code confirmation then approval, a declined request
 * with its back button, and the title and buttons for each failure kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.tactile.android.MainActivity;
import app.tactile.android.TactileApp;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import machost.MacHost;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.AndroidKeyStoreProvider;

/** The connect flow's screens against the Mac host stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConnectFlowTest {
    private TactileApp app;
    private MacHost mac;
    private ComposeView view;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        app = (TactileApp) RuntimeEnvironment.getApplication();
        app.model.setOnboardingDone(true);
        mac = MacHost.onFreePort();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = Launcher.find(activity.getWindow().getDecorView());
        // Cast to a raw Function2 so a Java lambda taking the composer and the changed value can
        // serve as the view's content.
        view.setContent((Function2) (c, changed) -> {
            ConnectFlowScreens.pairingScreen(app.model, "Studio", (Composer) c, 0);
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() throws Exception {
        app.connector.disconnect();
        mac.stop();
    }

    private Semantics await(Predicate<Semantics> match) throws Exception {
        // Up to 300 rounds, each settling 32 ms of frames and then sleeping 20 ms, roughly 15
        // seconds, returning the first matching node.
        for (int i = 0; i < 300; i++) {
            Launcher.settle(32);
            for (Semantics node : view.semantics()) {
                if (match.test(node)) {
                    return node;
                }
            }
            Thread.sleep(20);
        }
        // The message carries the connector state, the host log and the semantics, so a timeout
        // shows where the flow stopped.
        throw new AssertionError("not shown; state " + app.connector.stateReader.getValue() + ", Mac " + mac.log + "; screen: " + view.semantics());
    }

    private List<String> texts() {
        return Launcher.texts(view);
    }

    @Test
    public void confirmCodeShowsTheMacsCodeThenTheSessionStarts() throws Exception {
        // A latch of one holds back the host's approval until the test counts it down, which keeps
        // the flow on the confirm screen meanwhile.
        mac.approval = new CountDownLatch(1);
        app.model.connectAddress("127.0.0.1", mac.port);
        // The code node is found by its sas test tag, and spaces are stripped from its content
        // description; for example, "123 456" becomes "123456".
        String code = await(s -> "sas".equals(s.testTag)).contentDescription.replace(" ", "");
        assertTrue(code.matches("\\d{6}"));
        // The host logged the same code under this device's name, so the phone and the Mac showed
        // one code.
        assertTrue(mac.log.contains("Allow " + app.device.name + "? Code " + code));
        assertTrue(texts().contains("Confirm this code on your Mac"));
        mac.approval.countDown();
        // Polls up to 200 times at 50 ms, about 10 seconds, for the connected state after
        // approval.
        for (int i = 0; i < 200 && !(app.connector.stateReader.getValue() instanceof ConnectedState); i++) {
            Thread.sleep(50);
        }
        assertEquals(ConnectionMethod.APPROVAL, ((ConnectedState) app.connector.stateReader.getValue()).method);
    }

    @Test
    public void refusalShowsRequestDeclinedWithItsButtons() throws Exception {
        // The host refuses the request, which should bring up the screen tagged failure-denied.
        mac.approve = false;
        app.model.connectAddress("127.0.0.1", mac.port);
        await(s -> "failure-denied".equals(s.testTag));
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Request declined") && texts.contains("Try again") && texts.contains("Back to Your Macs"));
        Semantics back = await(s -> "Back to Your Macs".equals(s.text));
        Launcher.tapAt(view, back.bounds.exactCenterX(), back.bounds.exactCenterY());
        Launcher.settle(100);
        // Back to Your Macs leaves the connector idle and the model on the list screen.
        assertEquals(IdleState.INSTANCE, app.connector.stateReader.getValue());
        assertEquals(AppScreen.LIST, app.model.screen.getValue());
    }

    /** Each kind of failure gets its own title and action button (the screens pick both by ordinal). */
    @Test
    public void failureKindsPickTitleAndButtons() throws Exception {
        // Holds the error on show; setting it makes the content recompose with that kind's failure
        // screen, and null shows nothing.
        MutableState<ConnectError> shown = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        view.setContent((Function2) (c, changed) -> {
            if (shown.getValue() != null) {
                ConnectFlowScreens.failureScreen(shown.getValue(), "Studio", app.model, (Composer) c, 0);
            }
            return Unit.INSTANCE;
        });
        // Each row gives the error code's name, the expected title, and the one action button
        // expected, or null when none of the three action buttons should appear.
        String[][] expected = {
                {"UNREACHABLE", "Can’t reach Studio", "Try again"},
                {"DENIED", "Request declined", "Try again"},
                {"TIMEOUT", "No answer from the Mac", "Try again"},
                {"LICENSE", "The trial on this Mac has ended", null},
                {"BUSY", "Studio is busy", "Try again"},
                {"DISABLED", "New devices are turned off", "Try again"},
                {"UNKNOWN_DEVICE", "Pair again", "Pair with code"},
                {"BAD_PROOF", "This code has expired", "Scan again"},
                {"SECURITY", "Security check failed", null},
                {"HOST_MISMATCH", "A different Mac answered", null},
                {"VERSION", "Update needed", null},
                {"PROTOCOL", "Something went wrong", "Try again"}};
        for (String[] row : expected) {
            shown.setValue(new ConnectError(ErrorCode.valueOf(row[0]), null));
            Launcher.settle(100);
            List<String> texts = texts();
            // Every failure screen keeps Back to Your Macs besides its title.
            assertTrue(row[0] + ": " + texts, texts.contains(row[1]) && texts.contains("Back to Your Macs"));
            for (String button : new String[] {"Try again", "Pair with code", "Scan again"}) {
                // Each of the three buttons must appear exactly when it is the row's expected
                // button, so an extra action on a screen fails too.
                assertEquals(row[0] + " " + button, button.equals(row[2]), texts.contains(button));
            }
        }
    }
}
