/*
 * Connects the app's connector to a MacHost before each test, builds MainActivity, and replaces
 * its content with RemoteScreen alone, so each test starts inside a live session. A keystore
 * provider and a decoder from standin are installed before the connection is made. The tests act
 * through the screen's semantics or the controller, then check screen text, connector state, or
 * the host's log of what it received. settle mixes real sleeps with virtual looper time, because
 * the host works on its own threads while the UI runs on the looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.tactile.android.MainActivity;
import app.tactile.android.TactileApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import machost.MacHost;
import standin.AndroidKeyStoreProvider;
import standin.PcmH264Decoder;

/** The remote session screen (RemoteConnectionScreens.RemoteScreen) in the host view, connected to the Mac host stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RemoteScreenTest {
    private final TactileApp app = (TactileApp) RuntimeEnvironment.getApplication();
    private MacHost mac;
    private MainActivity activity;
    private ComposeView view;

    @Before
    public void connect() throws Exception {
        AndroidKeyStoreProvider.install();
        PcmH264Decoder.install();
        mac = MacHost.onFreePort();
        // Short retry delays keep reconnect attempts inside the few seconds the reconnect test
        // waits.
        app.connector.retryDelays = List.of(300L, 300L, 300L, 300L);
        Launcher.connect(app.connector, mac);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = Launcher.find(activity.getWindow().getDecorView());
        // Setting content after setup shows only RemoteScreen bound to the app model, without
        // MainActivity's own screen choice.
        view.setContent((Function2) (c, changed) -> {
            RemoteConnectionScreens.RemoteScreen(app.model, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        settle(500);
    }

    @After
    public void tearDown() throws Exception {
        app.connector.disconnect();
        mac.stop();
    }

    /** Virtual time on the main looper, with a little real time for the stand-in's threads. */
    private static void settle(long ms) throws InterruptedException {
        // Each round sleeps 20 ms of real time and advances 100 ms on the looper; settle(500) is
        // therefore five rounds, about 100 ms real and 500 ms virtual.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            Launcher.settle(100);
        }
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Each entry is "text|contentDescription", with "null" for a missing part; the stats
        // test's regular expressions depend on this join.
        view.semantics().forEach(s -> texts.add(s.text + "|" + s.contentDescription));
        return texts;
    }

    private boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.contains(text));
    }

    private void tap(String text) {
        // A text prefix or an exact content description matches. Because && binds tighter than ||,
        // the null check guards only the prefix test. It doesn't settle, so callers settle
        // afterwards.
        Semantics node = view.semantics().stream().filter(s -> s.text != null && s.text.startsWith(text) || text.equals(s.contentDescription)).findFirst()
                .orElseThrow(() -> new AssertionError(text + " not in " + texts()));
        Launcher.tapAt(view, node.bounds.exactCenterX(), node.bounds.exactCenterY());
    }

    private ViewerController controller() {
        // The cast fails if the connector's listener isn't a ViewerController.
        return (ViewerController) app.connector.listener;
    }

    @Test
    public void sessionShowsTheMacsScreenAndBackOpensTheExitDialog() throws Exception {
        settle(1500);
        assertTrue(controller().getFrameCount() > 0);
        assertTrue(mac.log.stream().anyMatch(l -> l.startsWith("streaming") && l.endsWith("h264 at 30 fps")));
        // The Mac can send sound (canAudio), so the controls offer Mac sound, on as saved.
        assertTrue(texts().toString(), shows("Mac sound, On"));
        activity.onBackPressed();
        settle(300);
        assertTrue(texts().toString(), shows("Disconnect from Studio?"));
    }

    @Test
    public void reconnectBannerWhileTheMacIsGoneAndRecoveryWhenItIsBack() throws Exception {
        // Stopping the host drops the connection; with 300 ms retry delays, the 1.5 s settle gives
        // the attempt counter time to appear.
        mac.stop();
        settle(1500);
        assertTrue(texts().toString(), shows("Reconnecting to Studio\u2026"));
        assertTrue(texts().toString(), shows("Attempt "));
        mac.start();
        // Up to 40 rounds of settle(300), about 12 s of virtual time, for the connector to reach
        // ConnectedState again.
        for (int i = 0; i < 40 && !(app.connector.stateReader.getValue() instanceof ConnectedState); i++) {
            settle(300);
        }
        settle(300);
        assertTrue(app.connector.stateReader.getValue() instanceof ConnectedState);
        assertTrue(!shows("Reconnecting to"));
        // The new connection asks for the stream again.
        for (int i = 0; i < 20 && mac.log.stream().filter(l -> l.equals("recv {\"t\":\"resume\"}")).count() < 2; i++) {
            settle(300);
        }
        assertEquals(2, mac.log.stream().filter(l -> l.equals("recv {\"t\":\"resume\"}")).count());
    }

    @Test
    public void theMacEndingTheSessionShowsItsReasonAndOkReturnsToYourMacs() throws Exception {
        // The "revoked" reason has to surface as the "removed this device" text checked below.
        mac.bye("revoked");
        for (int i = 0; i < 20 && !shows("removed this device"); i++) {
            settle(200);
        }
        assertTrue(texts().toString(), shows("Studio removed this device"));
        tap("OK");
        settle(300);
        assertTrue(app.connector.stateReader.getValue() instanceof IdleState);
    }

    @Test
    public void aTapOnTheSurfaceReachesTheMac() throws Exception {
        settle(1000);
        // Tapping at 30% of the width and height should reach the host as one left click.
        Launcher.tapAt(view, view.getWidth() * 0.3f, view.getHeight() * 0.3f);
        settle(500);
        assertTrue(mac.log.toString(), mac.log.stream().anyMatch(l -> l.startsWith("left click x1 at")));
    }

    @Test
    public void typingAndAShortcutChipReachTheMac() throws Exception {
        // Opening the keyboard focuses a field, whose input connection then takes the typed text.
        tap("Keyboard");
        settle(300);
        View focused = activity.getWindow().getDecorView().findFocus();
        InputConnection input = focused.onCreateInputConnection(new EditorInfo());
        input.commitText("Hi", 1);
        settle(300);
        // Copy must arrive as c with cmd, and esc as escape with no modifiers, as the expected log
        // lines show.
        tap("Copy");
        tap("esc");
        settle(500);
        List<String> log = new ArrayList<>(mac.log);
        assertTrue(log.toString(), log.contains("recv {\"t\":\"text\",\"text\":\"Hi\"}"));
        assertTrue(log.toString(), log.contains("recv {\"t\":\"key\",\"key\":\"c\",\"modifiers\":[\"cmd\"]}"));
        assertTrue(log.toString(), log.contains("recv {\"t\":\"key\",\"key\":\"escape\",\"modifiers\":[]}"));
    }

    @Test
    public void statsRowShowsFpsAndRtt() throws Exception {
        // Copies every ViewerState field except the one between syncEnabled and controlsPinned,
        // which is set to true; the test expects this to show the stats row.
        app.model.session.settings.update(s -> new ViewerState(s.zoomLevel, s.panOffset, s.pointerMode, s.syncEnabled, true, s.controlsPinned, s.landscapeControlSize,
                s.portraitControlSize, s.landscapeControlOpacity, s.portraitControlOpacity, s.hapticsEnabled, s.quality, s.frameRate, s.scrollMode));
        // Six virtual seconds give the row measured fps and RTT values.
        settle(6000);
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.matches("\\d+ fps\\|.*")));
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.matches("\\d+ ms RTT\\|.*")));
    }
}
