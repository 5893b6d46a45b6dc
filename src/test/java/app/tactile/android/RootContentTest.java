package app.tactile.android;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import machost.MacHost;
import standin.AndroidKeyStoreProvider;
import standin.PcmH264Decoder;
import unnamed.ComposeView;
import unnamed.ConnectTarget;
import unnamed.ConnectedState;
import unnamed.Launcher;
import unnamed.Semantics;

/** The root's choice of screen when a live session ends: its dialog over the session, then Your Macs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RootContentTest {
    private final TactileApp app = (TactileApp) RuntimeEnvironment.getApplication();

    /**
     * True when any semantics node's text contains the given text as a substring; nodes with null
     * text are skipped.
     */
    private static boolean shows(ComposeView view, String text) {
        return view.semantics().stream().anyMatch(s -> s.text != null && s.text.contains(text));
    }

    @Test
    public void aFailedReconnectStaysOnTheSessionWithItsDialogAndOkGoesToYourMacs() throws Exception {
        AndroidKeyStoreProvider.install();
        PcmH264Decoder.install();
        MacHost mac = MacHost.onFreePort();
        try {
            app.model.setOnboardingDone(true);
            // A single 300 ms retry delay keeps the reconnect attempt short enough for the polling
            // below.
            app.connector.retryDelays = List.of(300L);
            Launcher.connect(app.connector, mac);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ComposeView view = Launcher.find(activity.getWindow().getDecorView());
            Launcher.settle(500);
            // The Mac comes back speaking another protocol version: the reconnect fails for good.
            mac.stop();
            mac.protocol = 2;
            // The host stays stopped for 1000 ms of settled frames, so the connector sees the
            // closed connection before the host returns with the new protocol.
            Launcher.settle(1000);
            mac.start();
            // Polls up to 40 times at 200 ms, about 8 seconds, for the dialog's title; the
            // assertion after the loop fails with the semantics dump if the title never appeared.
            for (int i = 0; i < 40 && !shows(view, "Couldn\u2019t reconnect to Studio"); i++) {
                Launcher.settle(200);
            }
            assertTrue(view.semantics().toString(), shows(view, "Couldn\u2019t reconnect to Studio"));
            // orElseThrow fails the test if no node's text is exactly OK; the tap then lands on
            // the center of that node's bounds.
            Semantics ok = view.semantics().stream().filter(s -> "OK".equals(s.text)).findFirst().orElseThrow();
            Launcher.tapAt(view, ok.bounds.exactCenterX(), ok.bounds.exactCenterY());
            Launcher.settle(300);
            assertTrue(view.semantics().toString(), shows(view, "Your Macs"));
        } finally {
            app.connector.disconnect();
            mac.stop();
        }
    }
}
