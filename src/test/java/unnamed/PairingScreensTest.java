/*
 * Runs the pairing flow against a MacHost on a free port. setUp marks onboarding done so
 * MainActivity opens on Your Macs, and each screen test calls start before using tap, type, shows
 * and await on the view's semantics. The screen tests cover NSD discovery and forgetting a
 * remembered Mac, the typed-address sheet, and QR scanning with camera images chosen through a
 * system property. submitAddressRules calls the address parser directly on Compose state, with no
 * activity. tearDown disconnects first, destroys the activity only if one was built, then stops
 * the host.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.inputmethod.EditorInfo;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.tactile.android.MainActivity;
import app.tactile.android.TactileApp;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import machost.MacHost;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.AndroidKeyStoreProvider;
import standin.NsdNetwork;

/** Your Macs, connect by address and pair by QR code through MainActivity, against the Mac host stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PairingScreensTest {
    private TactileApp app;
    private MacHost mac;
    private ActivityController<MainActivity> controller;
    /**
     * Null until start runs; every helper that reads it needs start to have been called first.
     */
    private ComposeView view;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        app = (TactileApp) RuntimeEnvironment.getApplication();
        // Must be set before any activity is built, or the onboarding pages would show instead of
        // Your Macs.
        app.model.setOnboardingDone(true);
        // The host writes its pairing QR code to this PNG; the scan test later points the camera
        // at it through mac.qrFile.
        mac = MacHost.onFreePort(new File(Files.createTempDirectory("qr").toFile(), "mac.png"));
    }

    @After
    public void tearDown() throws Exception {
        app.connector.disconnect();
        // submitAddressRules never calls start, so controller can still be null here.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        mac.stop();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Launcher.settle(300);
        view = Launcher.find(controller.get().getWindow().getDecorView());
    }

    /**
     * Gathers both text and content descriptions, so icon buttons labelled only by description are
     * found too; the list also serves as the failure message.
     */
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Semantics node : view.semantics()) {
            if (node.text != null) {
                texts.add(node.text);
            }
            if (node.contentDescription != null) {
                texts.add(node.contentDescription);
            }
        }
        return texts;
    }

    /**
     * Substring match, so shows("Office") is also true for any longer text containing it.
     */
    private boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Unlike shows, it needs an exact match on text, content description or test tag, and taps the
     * first match in semantics order.
     */
    private void tap(String text) {
        for (Semantics node : view.semantics()) {
            if (text.equals(node.text) || text.equals(node.contentDescription) || text.equals(node.testTag)) {
                Launcher.tapAt(view, node.bounds.exactCenterX(), node.bounds.exactCenterY());
                Launcher.settle(300);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts());
    }

    private void type(String text) {
        // Commits text through the focused view's input connection, as a keyboard would, so a
        // field must already hold focus from a preceding tap.
        view.findFocus().onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        Launcher.settle(300);
    }

    private void await(BooleanSupplier done) throws Exception {
        // Up to 300 rounds, each advancing the looper 32 ms and sleeping 20 ms of real time so
        // network and discovery threads can progress; if the condition still fails, the assertion
        // prints the screen's texts.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Launcher.settle(32);
            Thread.sleep(20);
        }
        assertTrue(texts().toString(), done.getAsBoolean());
    }

    @Test
    public void yourMacsListsNearbyAndPairedMacsAndForgetsOne() throws Exception {
        start();
        assertTrue(shows("No Macs yet"));
        // The announced record carries the host's id, so discovery lists it under Nearby.
        NsdNetwork.announce(controller.get(), DeviceDiscovery.SERVICE_TYPE, "Studio", mac.port,
                Map.of("id", mac.hostId(), "model", "MacBookPro18,3", "v", "1"));
        await(() -> shows("Nearby \u00b7 tap to pair"));
        assertFalse(shows("No Macs yet"));
        // Remembering through app.macs changes state alone; the screen has to pick it up without
        // any tap.
        app.macs.rememberMac(new HostInfo("office-id", "Office", "Macmini9,1", null, null, "127.0.0.1", 9), List.of(), 0L);
        await(() -> shows("Office"));
        tap("More options for Office");
        tap("Forget this Mac");
        tap("Forget");
        await(() -> !shows("Office"));
        assertTrue(((List) app.macs.stateView.getValue()).isEmpty());
    }

    @Test
    public void addressSheetRejectsABadEntryAndConnectsToAGoodOne() throws Exception {
        start();
        tap("enter-address");
        // The space makes this invalid, matching the "mac local" rejection in submitAddressRules.
        type("mac local");
        tap("Connect");
        assertTrue(shows("Enter an IP address or host name, like 192.168.1.20 or mac.local:47800"));
        // Deleting 100 characters on each side of the cursor clears the bad entry before the good
        // one is typed.
        view.findFocus().onCreateInputConnection(new EditorInfo()).deleteSurroundingText(100, 100);
        type("127.0.0.1:" + mac.port);
        tap("Connect");
        // The typed address connects: the Mac asks for the code (or has already approved it).
        await(() -> app.connector.stateReader.getValue() instanceof ConfirmCodeState || app.connector.stateReader.getValue() instanceof ConnectedState);
    }

    @Test
    public void scanScreenPairsWithTheMacsQrCodeAndExplainsAForeignOne() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File other = new File(mac.qrFile.getParentFile(), "other.png");
        // A QR code holding an ordinary web link, which the scan screen must reject.
        MacHost.writeQr("https://example.com/not-a-mac", other);
        // The camera provider reads its picture from this property, so changing it later changes
        // what the camera sees without restarting anything.
        System.setProperty(ProcessCameraProvider.IMAGE_PROPERTY, other.getPath());
        // Chosen before start so the activity opens straight on the scan screen.
        app.model.show(AppScreen.SCAN);
        start();
        await(() -> shows("This isn\u2019t a Tactile pairing code."));
        System.setProperty(ProcessCameraProvider.IMAGE_PROPERTY, mac.qrFile.getPath());
        await(() -> mac.log.stream().anyMatch(line -> line.startsWith("session started")));
        // The session's end leads to Your Macs, not back to the scan screen (which would pair again).
        await(() -> shows("Disconnect"));
        app.connector.disconnect();
        await(() -> shows("Your Macs"));
    }

    @Test
    public void submitAddressRules() {
        List<Object> seen = new ArrayList<>();
        MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        MutableState error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        kotlin.jvm.functions.Function1 onLink = link -> seen.add("link " + link);
        kotlin.jvm.functions.Function1 onAddress = target -> seen.add(((HostPort) target).host + " " + ((HostPort) target).port);
        String[][] cases = {
                {"  192.168.1.20 ", "192.168.1.20 47800"}, {"mac.local:9000", "mac.local 9000"}, {"tcp://mac.local/", "mac.local 47800"},
                {"[fe80::1]:5000", "fe80::1 5000"}, {"[fe80::1]", "fe80::1 47800"}, {"fe80::1", "fe80::1 47800"},
                {"TACTILE://pair?v=1&id=x", "link TACTILE://pair?v=1&id=x"}, {"tactile://mac.local:7", "mac.local 7"},
                {"mac.local:0", null}, {"mac.local:65536", null}, {"mac.local:", null}, {"[fe80::1]x", null}, {"[fe80::1", null},
                {"mac local", null}, {"", null}, {"a:b:c", null}};
        for (String[] c : cases) {
            // Resetting the callbacks' record and the error first keeps one case's result from
            // leaking into the next.
            seen.clear();
            error.setValue(null);
            text.setValue(c[0]);
            PairingScreens.submitAddress(onLink, onAddress, text, error);
            if (c[1] == null) {
                assertTrue(c[0], seen.isEmpty());
                assertEquals("Enter an IP address or host name, like 192.168.1.20 or mac.local:47800", error.getValue());
            } else {
                assertEquals(c[0], List.of(c[1]), seen);
                assertNull(error.getValue());
            }
        }
    }
}
