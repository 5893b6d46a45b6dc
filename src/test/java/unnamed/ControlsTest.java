/*
 * Robolectric tests that compose single control sections (Mac controls, apps, clipboard, displays,
 * stream settings and the controls pill) into the activity's ComposeView while the app's connector
 * is linked to a live MacHost on a free port. Each test builds its content as a lambda and passes
 * it to show, which starts the host, connects, launches MainActivity and sets the content. It then
 * drives the UI through tap, which finds semantics nodes by label, and checks results either in
 * the host's log through expectLog or in the app's settings state. The controller, session and
 * panel state are built once per test instance and shared by every callback a test creates.
 * tearDown disconnects and stops the host only when show got far enough to start one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.tactile.android.MainActivity;
import app.tactile.android.TactileApp;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import machost.MacHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.AndroidKeyStoreProvider;

/** The remote screen's controls pill and session sheets, composed in the host view, against the Mac host stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * The Robolectric application is the real TactileApp, so its connector, settings and audio
     * player are the same objects the composed sections and the host connection use.
     */
    private final TactileApp app = (TactileApp) RuntimeEnvironment.getApplication();
    private final SessionHolder session = new SessionHolder(app.connector, new SettingsRepository(app.settings), app.audioPlayer);
    /**
     * The controller wraps the session above; the callbacks in every test (ViewerAction,
     * PanelAction, ClipboardTask and others) are built around this one instance, and its scope is
     * handed to MacEventsEffect.
     */
    private final ViewerController controller = new ViewerController(session, 2.0F, 400L, 300L, 8.0F);
    /**
     * Starts as APPS so a section counts as open; tests read it back to see whether an action
     * closed the sheet, and the pill test clears it first so the Apps button has something to set.
     */
    private final MutableState panel = SnapshotStateKt.mutableStateOf(OverlayPanel.APPS, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Passed as the close callback to every section; it writes into panel, so closing a sheet is
     * seen as a change in that state.
     */
    private final ValueProvider close = new StateSetter(panel, (byte) 21);
    /**
     * Stays null when a test fails before show starts a host, which is what tearDown checks.
     */
    private MacHost mac;
    private ComposeView view;

    @After
    public void tearDown() throws Exception {
        if (mac != null) {
            app.connector.disconnect();
            mac.stop();
        }
    }

    /**
     * Installs the key store provider before Launcher.connect, the same order KeyboardTest uses,
     * and keeps the host in the field for expectLog and tearDown.
     */
    private void show(Function2 content) throws Exception {
        AndroidKeyStoreProvider.install();
        mac = MacHost.onFreePort();
        Launcher.connect(app.connector, mac);
        // setup() runs the activity through its start-up lifecycle; the ComposeView found in its
        // decor view then gets the test's content in place of the app's own.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = Launcher.find(activity.getWindow().getDecorView());
        view.setContent(content);
        // Lets composition and first frames run so that semantics bounds exist before the first
        // tap.
        Launcher.settle(200);
    }

    /** The first node whose text or description is text, or else contains it; "Switch" finds the first switch. */
    private Semantics node(String text) {
        // Two passes: an exact match on text, content description or role wins; only if none
        // exists is the first node whose text contains the string used, and null comes back when
        // neither finds one. Example: "Sleep" exactly matches the confirm button, so the "Sleep
        // Mac" and "Sleep display" tiles, which merely contain it, are not picked.
        return view.semantics().stream().filter(s -> text.equals(s.text) || text.equals(s.contentDescription) || text.equals(s.role)).findFirst()
                .orElse(view.semantics().stream().filter(s -> s.text != null && s.text.contains(text)).findFirst().orElse(null));
    }

    private void tap(String text) {
        Semantics target = node(text);
        // On a miss the message carries the whole semantics list, which shows the labels that were
        // on screen.
        assertTrue("no " + text + " in " + view.semantics(), target != null);
        // Taps the centre of the node's bounds, then settles 100 ms so the click and any
        // recomposition finish before the next step.
        Launcher.tapAt(view, target.bounds.exactCenterX(), target.bounds.exactCenterY());
        Launcher.settle(100);
    }

    /** Waits (real time, the Mac answers on its own threads) until the Mac host has logged line. */
    private void expectLog(String line) throws Exception {
        // Up to 100 rounds of 30 ms sleep plus a 16 ms settle, so the main thread keeps processing
        // replies while waiting; mac.log.contains matches whole entries, not substrings.
        for (int i = 0; i < 100 && !mac.log.contains(line); i++) {
            Thread.sleep(30);
            Launcher.settle(16);
        }
        assertTrue("Mac host did not log " + line + ": " + mac.log, mac.log.contains(line));
    }

    @Test
    public void macControlsTilesReachTheMac() throws Exception {
        Function1 sendKey = new ViewerAction(controller, (byte) 6);
        show((c, ch) -> {
            SystemControlScreens.MacControlsSection(sendKey, true, close, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // Each pair is a tile label and the exact log entry the host must write; every tap is
        // confirmed before the next tile is tapped.
        String[][] tiles = {{"Previous", "media key previous"}, {"Play / Pause", "media key play_pause"}, {"Next", "media key next"},
                {"Down", "media key volume_down"}, {"Mute", "media key mute"}, {"Up", "media key volume_up"}, {"Dimmer", "media key brightness_down"},
                {"Brighter", "media key brightness_up"}, {"Mission Control", "system action mission_control"}, {"Spotlight", "system action spotlight"},
                {"Show desktop", "system action show_desktop"}, {"Launchpad", "system action launchpad"}, {"App Exposé", "system action app_expose"},
                {"Notification Center", "system action notification_center"}, {"Screenshot", "system action screenshot"},
                {"Lock", "system action lock_screen"}, {"Sleep display", "system action sleep_display"}};
        for (String[] tile : tiles) {
            tap(tile[0]);
            expectLog(tile[1]);
        }
        // Sleep Mac goes through a confirmation dialog; "Sleep" then matches the dialog's button
        // exactly, and an exact log match keeps the earlier "system action sleep_display" entry
        // from satisfying the wait.
        tap("Sleep Mac");
        assertTrue(node("Sleep your Mac?") != null);
        tap("Sleep");
        expectLog("system action sleep");
        // The dialog has been dismissed after confirming, so no node carries its title.
        assertEquals(null, node("Sleep your Mac?"));
    }

    @Test
    public void appsSheetListsTheMacsAppsAndActsOnThem() throws Exception {
        Function2 sheet = (c, ch) -> {
            Composer composer = (Composer) c;
            // hostReader starts with null apps; collecting it as state recomposes the sheet once
            // the host's app list arrives.
            RemoteState state = (RemoteState) SnapshotStateKt.collectAsState(app.connector.hostReader, null, composer.real, 0, 1).getValue();
            SystemControlScreens.AppsSection(state.apps, new AppsRefresh(controller, (byte) 3), new PanelAction(controller, panel, (byte) 0),
                    new ViewerAction(controller, (byte) 7), new ViewerAction(controller, (byte) 8), close, composer, 0);
            return Unit.INSTANCE;
        };
        show(sheet);
        // Composing the sheet alone sends the apps request; no tap happens before this wait.
        expectLog("recv {\"t\":\"apps_get\"}");
        // Polls the connector state itself, up to 100 × 30 ms, and then settles 200 ms once so the
        // sheet recomposes with the list.
        for (int i = 0; i < 100 && ((RemoteState) app.connector.hostReader.getValue()).apps == null; i++) {
            Thread.sleep(30);
        }
        Launcher.settle(200);
        assertTrue(view.semantics().toString(), node("Finder") != null && node("Safari") != null && node("Music") != null);

        Semantics music = node("Music");
        // A hand-built long press: the down, 700 ms of settled frames, then the up stamped 700 ms
        // later at the same point, which opens the app's action menu.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, music.bounds.exactCenterX(), music.bounds.exactCenterY(), 0));
        Launcher.settle(700);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, music.bounds.exactCenterX(), music.bounds.exactCenterY(), 0));
        Launcher.settle(100);
        tap("Resize to fill the screen");
        expectLog("Music window resized to fill display 1");

        // A plain tap on an app brings it to the front and closes the sheet, leaving panel null.
        tap("Safari");
        expectLog("Safari brought to front");
        assertEquals(null, panel.getValue());
    }

    @Test
    public void clipboardGoesBothWays() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Set before show, so the phone already holds this text when the send button is tapped.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "From the phone"));
        show((c, ch) -> {
            Composer composer = (Composer) c;
            // Keyed on Unit, the effect starts once with the composition and is not restarted on
            // recomposition; it handles the connector's Mac events using the controller's scope.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) new MacEventsEffect(app.connector, app, controller.scope, new MessageHost(), (byte) 10), composer.real, 6);
            SystemControlScreens.ClipboardSection(new ClipboardTask(app, controller, null, null, panel, (byte) 2), new ConfirmHandler(controller, panel, (byte) 1), close, composer, 0);
            return Unit.INSTANCE;
        });
        tap("Send phone clipboard to Mac");
        expectLog("clipboard set to \"From the phone\"");

        // Reopens the clipboard panel, and the phone's clip is replaced so the final check can
        // only pass if the Mac's text comes back.
        panel.setValue(OverlayPanel.CLIPBOARD);
        Launcher.settle(100);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "something else"));
        tap("Get Mac clipboard");
        expectLog("recv {\"t\":\"clipboard_get\"}");
        // Same polling as expectLog, but waiting on the phone's clipboard, which changes only
        // after the Mac's reply is handled.
        for (int i = 0; i < 100 && !"From the phone".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()); i++) {
            Thread.sleep(30);
            Launcher.settle(16);
        }
        assertEquals("From the phone", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void displaysSheetSwitchesAndExtends() throws Exception {
        show((c, ch) -> {
            Composer composer = (Composer) c;
            RemoteState state = (RemoteState) SnapshotStateKt.collectAsState(app.connector.hostReader, null, composer.real, 0, 1).getValue();
            Settings settings = (Settings) app.settings.state.getValue();
            // With no host state yet the list is empty and the current display null. Since <<
            // binds tighter than |, the long is (1080 << 32) | 2340: width in the high 32 bits and
            // height in the low, which appears as 1080x2340 in the extend log.
            SystemControlScreens.DisplaysSection(state.state != null ? state.state.displays : List.of(), state.state != null ? state.state.display : null,
                    false, false, settings.extendPreset, settings.extendSide, true, new PanelAction(controller, panel, (byte) 1),
                    new DisplaySelect(controller, 1080L << 32 | 2340L, null, panel), new SessionCallback(session, (byte) 1),
                    new SessionAction(session, controller, (byte) 0), close, composer, 0);
            return Unit.INSTANCE;
        });
        tap("Left");
        // Choosing a side writes settings at once, so this is checked right after the tap with no
        // wait.
        assertEquals(DisplaySide.LEFT, ((Settings) app.settings.state.getValue()).extendSide);
        tap("Studio Display · 2560 × 1440");
        expectLog("streaming display 2");
        Launcher.settle(200);
        // "Switch" matches by role, so this taps the first switch in the sheet; the extend log
        // carries the left side chosen above and the size from the packed long.
        tap("Switch");
        expectLog("extended to Virtual (standard, left, 1080x2340)");
    }

    @Test
    public void streamSettingsApplyAndAreSaved() throws Exception {
        show((c, ch) -> {
            // Reads the session's ViewerState, so the section shows quality, frame rate and stats
            // as the session holds them.
            ViewerState state = (ViewerState) SnapshotStateKt.collectAsState(session.settings.state, null, ((Composer) c).real, 0, 1).getValue();
            SystemControlScreens.StreamSection(state.quality, state.frameRate, state.showStats, new SessionAction(session, controller, (byte) 1),
                    new SessionAction(session, controller, (byte) 2), new SessionCallback(session, (byte) 2), close, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // Set after show and before any tap, because the config sent to the host is derived from
        // this size: Low gives 540 × 1170, half of 1080 × 2340.
        controller.viewWidth = 1080;
        controller.viewHeight = 2340;
        tap("Low");
        expectLog("recv {\"t\":\"config\",\"w\":540,\"h\":1170,\"fps\":60,\"bitrate\":3000000,\"codec\":\"h264\"}");
        // Changing the frame rate resends the whole config with only fps changed.
        tap("30 fps");
        expectLog("recv {\"t\":\"config\",\"w\":540,\"h\":1170,\"fps\":30,\"bitrate\":3000000,\"codec\":\"h264\"}");
        // Here the first switch is the stats toggle; the checks below need it saved in Settings
        // and shown in the session state.
        tap("Switch");
        Settings saved = (Settings) app.settings.state.getValue();
        assertEquals(StreamQuality.LOW, saved.quality);
        assertEquals(30, saved.fps);
        assertTrue(saved.statsHud && ((ViewerState) session.settings.state.getValue()).showStats);
    }

    @Test
    public void pillButtonsWorkAndItsPlaceIsSaved() throws Exception {
        MutableState keyboard = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        MutableState exit = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Cleared so the Apps button must set it.
        panel.setValue(null);
        Function2 pill = (c, ch) -> {
            SettingsPanels.ControlsOverlay(InputMode.TOUCH, false, true, false, true, true, false, 1.0F, 0.95F, false,
                    new ControlsToggle(controller, keyboard, exit, panel, (byte) 7), new PillCollapseToggle(false, session, keyboard, (byte) 4),
                    new SettingsChange((byte) 1, session, false), null, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        show(pill);
        tap("Apps");
        assertEquals(OverlayPanel.APPS, panel.getValue());
        // Mac sound is on from the start (the saved default); the pill turns it off and saves that.
        tap("Mac sound, On");
        expectLog("audio off");
        assertFalse(((Settings) app.settings.state.getValue()).macSound);

        // Drags from the Keyboard button: ten moves 16 ms apart, each 30 px left and 20 px up from
        // the start, ending 300 px left and 200 px up at 160 ms, then the up at 176 ms at the same
        // point.
        Semantics keyboardButton = node("Keyboard");
        float x = keyboardButton.bounds.exactCenterX();
        float y = keyboardButton.bounds.exactCenterY();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x - i * 30, y - i * 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 176, MotionEvent.ACTION_UP, x - 300, y - 200, 0));
        Launcher.settle(100);
        Settings saved = (Settings) app.settings.state.getValue();
        // The pill's place is stored as fractions of the view, and the drag moved it left and up.
        assertTrue(saved.pillX < 1.0F && saved.pillY < 0.5F);
        // The saved value must also be in the tactile.settings preferences; -1 as default makes a
        // missing key fail the check.
        assertEquals(saved.pillX, app.getSharedPreferences("tactile.settings", 0).getFloat("pillX", -1), 0.0F);

        // The content is cleared and composed again; the button coming back within 1 px of its
        // dragged place shows the position is restored from saved settings.
        float movedY = node("Keyboard").bounds.exactCenterY();
        view.setContent((c, ch) -> Unit.INSTANCE);
        Launcher.settle(50);
        view.setContent(pill);
        Launcher.settle(100);
        assertEquals(movedY, node("Keyboard").bounds.exactCenterY(), 1.0F);
    }
}
