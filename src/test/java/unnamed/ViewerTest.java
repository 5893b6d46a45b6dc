/*
 * Tests ViewerController without an activity. connect links the app's connector to a MacHost and
 * starts the stream job. gestures replays a fixed script of taps, a hold, a one-finger drag and a
 * two-finger swipe as MotionEvents fed to the gesture handler. macLog gathers the pointer, click
 * and scroll lines the host received, then clears the log. The gesture test runs the script in
 * touch mode and again in trackpad mode. The video test checks decoding, the stats row and audio
 * status messages. Time mostly runs on the main looper, with real sleeps for the host's threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import android.util.Size;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tactile.android.TactileApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import machost.MacHost;
import standin.AndroidKeyStoreProvider;
import standin.PcmH264Decoder;

/** The remote surface's gestures, the video stream and its stats through ViewerController. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private final TactileApp app = (TactileApp) RuntimeEnvironment.getApplication();
    /**
     * One controller per test instance, shared by every helper; tearDown cancels its stream job.
     */
    private final ViewerController controller = new ViewerController(new SessionHolder(app.connector, new SettingsRepository(app.settings), app.audioPlayer), 2.0F, 400L, 300L, 8.0F);
    private MacHost mac;

    @After
    public void tearDown() throws Exception {
        // streamJob is set only in connect, so it stays null if a test failed earlier.
        if (controller.streamJob != null) {
            controller.streamJob.cancel(null);
        }
        if (mac != null) {
            app.connector.disconnect();
            mac.stop();
        }
    }

    private void connect() throws Exception {
        AndroidKeyStoreProvider.install();
        mac = MacHost.onFreePort();
        Launcher.connect(app.connector, mac);
        // What the remote screen's attach effect does (TaggedFunction case 5).
        controller.streamJob = BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerJob(controller, (byte) 1));
        // Sent after the job is launched, so the host is asked to start streaming.
        ViewerController.updateVideoRequest(controller);
        idle(20);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Kept from the last ACTION_DOWN, so every later event in that gesture carries the same down
     * time, as MotionEvent expects.
     */
    private long downTime;

    private void touch(int action, float... xy) {
        // Coordinates come as x,y pairs, and each pointer's id is its pair index. Example:
        // touch(MOVE, 400, 400, 500, 400) gives pointer 0 at (400,400) and pointer 1 at (500,400).
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i * 2];
            coords[i].y = xy[i * 2 + 1];
        }
        // Robolectric's SystemClock moves with idleFor, so the idle gaps appear as time between
        // events.
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        controller.gestureHandler.onTouchEvent(event);
        event.recycle();
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        idle(40);
        touch(MotionEvent.ACTION_UP, x, y);
        idle(20);
    }

    private void gestures() {
        // A single tap, a 400 ms pause, then two taps 60 ms apart; next a 600 ms hold at
        // (200,200), a drag from x 300 to 400 in five 20-pixel steps, and two fingers rising 180
        // pixels in six steps. The closing 3000 ms lets momentum scrolling finish.
        tap(500, 325);
        idle(400);
        tap(500, 325);
        idle(60);
        tap(500, 325);
        idle(400);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        idle(600);
        touch(MotionEvent.ACTION_UP, 200, 200);
        idle(400);
        touch(MotionEvent.ACTION_DOWN, 300, 300);
        idle(16);
        for (int i = 1; i <= 5; i++) {
            touch(MotionEvent.ACTION_MOVE, 300 + 20 * i, 300);
            idle(16);
        }
        touch(MotionEvent.ACTION_UP, 400, 300);
        idle(100);
        touch(MotionEvent.ACTION_DOWN, 400, 400);
        // The pointer index 1 is shifted into the action's index bits, so the second finger is the
        // one going down.
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 400, 400, 500, 400);
        for (int i = 1; i <= 6; i++) {
            idle(16);
            touch(MotionEvent.ACTION_MOVE, 400, 400 - 30 * i, 500, 400 - 30 * i);
        }
        touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 400, 220, 500, 220);
        touch(MotionEvent.ACTION_UP, 400, 220);
        idle(3000);
    }

    private List<String> macLog() throws InterruptedException {
        // The real sleep lets the host's threads log what they received before the log is copied.
        Thread.sleep(300);
        List<String> lines = new ArrayList<>();
        for (String line : new ArrayList<>(mac.log)) {
            if (line.startsWith("pointer") || line.startsWith("left") || line.startsWith("right") || line.startsWith("scroll")) {
                // Scroll amounts depend on timing, so every number in a scroll line becomes N.
                // Example: "scroll -12.5, 3 (finger)" becomes "scroll N, N (finger)".
                lines.add(line.startsWith("scroll") ? line.replaceAll("-?[0-9.]+", "N") : line);
            }
        }
        // Clearing keeps the trackpad run's lines apart from the touch run's.
        mac.log.clear();
        return lines;
    }

    @Test
    public void gesturesReachTheMacInBothModes() throws Exception {
        connect();
        // View size the controller maps touches from. With a 1512x982 display, (500,325) maps to
        // 500×1.512 = 756 and 325×982/650 = 491. (300,300) maps to 453.6 and 453.2, which round to
        // 454,453.
        controller.viewWidth = 1000;
        controller.viewHeight = 650;
        gestures();
        List<String> touch = macLog();
        // Touch: the pointer goes to each touch (the view shows the whole 1512x982 display).
        assertEquals(List.of("pointer at 756,491", "left click x1 at 756,491", "pointer at 756,491", "left click x1 at 756,491", "pointer at 756,491",
                "left click x2 at 756,491", "pointer at 302,302", "right click x1 at 302,302", "pointer at 454,453", "left button down at 454,453"), touch.subList(0, 10));
        // The drag ends at x = 400, and 400×1.512 = 604.8 rounds to 605.
        assertTrue(touch.contains("left button up at 605,453"));
        assertTrue(touch.contains("scroll N, N (finger)"));
        assertEquals("scroll N, N (momentum)", touch.get(touch.size() - 1));

        controller.setInputMode(InputMode.TRACKPAD);
        gestures();
        List<String> trackpad = macLog();
        // Trackpad: taps click where the pointer is, holding drags instead of right-clicking, moves are relative.
        assertEquals(List.of("left click x1 at 605,604", "left click x1 at 605,604", "left click x2 at 605,604", "left button down at 605,604",
                "left button up at 605,604"), trackpad.subList(0, 5));
        // Moves are relative here: the one-finger drag takes the pointer 50 units right from
        // 605,604 before the two-finger scroll.
        assertEquals("pointer at 655,604", trackpad.get(trackpad.indexOf("scroll N, N (finger)") - 1));
        assertEquals("scroll N, N (momentum)", trackpad.get(trackpad.size() - 1));
        // Momentum has to be over by the end of the final 3000 ms idle.
        assertFalse(controller.gestureHandler.momentum.active);
    }

    @Test
    public void videoFramesAreDecodedAndCounted() throws Exception {
        PcmH264Decoder.install();
        connect();
        // The request is sized for a 1000x650 view; the host answers with a 640x400 stream.
        controller.requestStream(1000, 650, (ViewerState) controller.session.settings.state.getValue());
        for (int i = 0; i < 400 && controller.getFrameCount() < 10; i++) {
            Thread.sleep(50);
        }
        assertTrue(controller.getFrameCount() >= 10);
        assertEquals(new Size(640, 400), controller.getVideoSize().getValue());
        assertTrue(controller.getDecodeTimeMs() > 0);
        // Without a surface the picture comes as a Bitmap: the Mac's light menu bar is at the top.
        int menuBar = ((Bitmap) controller.decoder.frame.getValue()).getPixel(2, 2);
        // Pixel (2,2) lies in the top strip of the frame; its red and blue must be within 6 of
        // 0xE8.
        assertEquals(0xE8, Color.red(menuBar), 6);
        assertEquals(0xE8, Color.blue(menuBar), 6);
        assertTrue(mac.log.contains("streaming 640x400 h264 at 30 fps"));
        // The stats row over one second (the clock of the stats loop is the looper's).
        MutableState<List<String>> stats = SnapshotStateKt.mutableStateOf(List.of(), SnapshotStateKt.structuralEqualityPolicy());
        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatsReporter(controller, app.connector, stats));
        // idle(1) starts the reporter. The real second lets frames and round trips accumulate,
        // then idle(1000) advances the reporter's looper clock one second so it publishes a row.
        idle(1);
        Thread.sleep(1000);
        idle(1000);
        List<String> row = stats.getValue();
        // Mac sound is on by default: its buffered time comes last.
        assertEquals(6, row.size());
        assertTrue(row.toString(), row.get(5).matches("\\d+ ms audio"));
        assertTrue(row.toString(), Integer.parseInt(row.get(0).replace(" fps", "")) > 0);
        assertTrue(row.toString(), row.get(1).matches("\\d+ ms RTT") && row.get(2).matches("\\d+\\.\\d Mbps") && row.get(4).matches("\\d+ ms decode"));
        assertEquals("640×400", row.get(3));
        // Mac sound going off here reaches the screen's message callback (its snackbar).
        List<Object> messages = new ArrayList<>();
        // Installed only now, so earlier status changes aren't recorded.
        controller.messageCallback = status -> messages.add(status);
        app.audioPlayer.turnOff(AudioStatus.HEADPHONES_DISCONNECTED);
        idle(10);
        assertEquals(List.of(AudioStatus.HEADPHONES_DISCONNECTED), messages);
    }
}
