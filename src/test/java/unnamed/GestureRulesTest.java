/*
 * Checks gesture rules by feeding synthetic MotionEvents straight to the controller's gesture
 * handler, with no UI, and reading the ClientMessages it leaves in the controller's pending queue.
 * Before each test a ViewerLoop coroutine is launched in the controller's scope to run the gesture
 * timers, and it is cancelled afterwards. Time moves only when idle advances Robolectric's main
 * looper, which SystemClock.uptimeMillis follows, so timeouts and momentum steps happen at exact
 * points. sent converts the queued messages to JSON and clears the queue, so each assertion sees
 * only what came since the previous one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tactile.android.TactileApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The gesture rules: long-press timing, momentum decay, touch and trackpad differences. */
@RunWith(RobolectricTestRunner.class)
public class GestureRulesTest {
    private final TactileApp app = (TactileApp) RuntimeEnvironment.getApplication();
    /**
     * The controller's constructor numbers are the same as in ControlsTest.
     */
    private final ViewerController controller = new ViewerController(new SessionHolder(app.connector, new SettingsRepository(app.settings), app.audioPlayer), 2.0F, 400L, 300L, 8.0F);
    private Job timers;
    /**
     * Saved on each down and reused as the down time of later events, so the handler treats them
     * as one gesture.
     */
    private long downTime;

    @Before
    public void startTimers() {
        // The gesture timers alone (ViewerLoop 0); the events stay in the pending queue.
        timers = BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ViewerLoop(controller, (byte) 0).invoke(scope, continuation));
        // Gives the launched loop its first turn before any event arrives.
        idle(1);
    }

    @After
    public void stopTimers() {
        timers.cancel(null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // Recycled right after handling, so the handler has to take what it needs from the event
        // during the call.
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        controller.gestureHandler.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Messages come out in queue order, and clearing the queue keeps them out of the next call's
     * result.
     */
    private List<String> sent() {
        List<String> events = new ArrayList<>();
        for (ClientMessage message : controller.pendingQueue) {
            events.add(message.buildRequest().toString());
        }
        controller.pendingQueue.clear();
        return events;
    }

    @Test
    public void touchLongPressRightClicksAtTheTimeoutTrackpadHoldPressesTheButton() {
        // In touch mode the down sends only the pointer position; by 390 ms no click has come, and
        // by 410 ms the long press has queued a right click.
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        idle(390);
        assertEquals(List.of("{\"t\":\"pointer\",\"x\":0.0,\"y\":0.0}"), sent());
        idle(20);
        touch(MotionEvent.ACTION_UP, 0, 0);
        // One right click, and the lift after it is no tap.
        assertEquals(List.of("{\"t\":\"click\",\"button\":\"right\",\"count\":1}"), sent());

        // Trackpad mode: after a quiet 500 ms a 240 ms hold sends nothing, and a hold past 260 ms
        // ends with a left press and release queued when the finger lifts.
        controller.setInputMode(InputMode.TRACKPAD);
        idle(500);
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        idle(240);
        assertEquals(List.of(), sent());
        idle(20);
        touch(MotionEvent.ACTION_UP, 0, 0);
        assertEquals(List.of("{\"t\":\"button\",\"button\":\"left\",\"down\":true}", "{\"t\":\"button\",\"button\":\"left\",\"down\":false}"), sent());
    }

    @Test
    public void momentumDecaysWithA325MsTimeConstantAndStops() {
        Momentum momentum = controller.gestureHandler.momentum;
        // Both times are in the controller's time base, uptime minus uptimeBase, and velocityY is
        // in points per ms.
        momentum.startTime = momentum.lastTime = SystemClock.uptimeMillis() - controller.uptimeBase;
        momentum.velocityY = 1.0;
        momentum.active = true;
        // The signal wakes the loop so it starts stepping the momentum it was not running before.
        controller.wakeSignal.signal();
        idle(1400);
        assertTrue(momentum.active);
        // The speed falls below 0.01 points/ms after 325 * ln 100 = 1497 ms.
        idle(200);
        assertFalse(momentum.active);
        double distance = 0;
        for (ClientMessage message : controller.pendingQueue) {
            UIScrollEvent scroll = (UIScrollEvent) message;
            assertEquals(ScrollSource.MOMENTUM, scroll.source);
            distance += scroll.dy;
        }
        // Total travel is the integral of 1.0·e^(−t/325) up to where speed hits 0.01, which is 325
        // × (1 − 0.01) = 321.75 points; the tolerance of 2 allows for discrete steps.
        assertEquals(325 * 0.99, distance, 2.0);
    }

    @Test
    public void touchDragsTheButtonTrackpadMovesThePointerBySpeedOverDensity() {
        // With a 128 px view, touch positions become fractions: 16/128 = 0.125 and 64/128 = 0.5.
        controller.viewWidth = 128;
        controller.viewHeight = 128;
        touch(MotionEvent.ACTION_DOWN, 16, 16);
        touch(MotionEvent.ACTION_MOVE, 64, 16);
        touch(MotionEvent.ACTION_UP, 64, 16);
        // In touch mode a drag is the pointer position, a left button press, the new position and
        // the release, in that order.
        assertEquals(List.of("{\"t\":\"pointer\",\"x\":0.125,\"y\":0.125}", "{\"t\":\"button\",\"button\":\"left\",\"down\":true}", "{\"t\":\"pointer\",\"x\":0.5,\"y\":0.125}",
                "{\"t\":\"button\",\"button\":\"left\",\"down\":false}"), sent());

        controller.setInputMode(InputMode.TRACKPAD);
        touch(MotionEvent.ACTION_DOWN, 16, 16);
        touch(MotionEvent.ACTION_MOVE, 64, 16);
        touch(MotionEvent.ACTION_UP, 64, 16);
        // In trackpad mode the same 48 px drag sends one relative move of 24.0 and no pointer or
        // button messages.
        assertEquals(List.of("{\"t\":\"move\",\"dx\":24.0,\"dy\":0.0}"), sent());
    }

    @Test
    public void pinchZoomsThePictureTwoFingerTapRightClicks() {
        // Two fingers with ids 0 and 1, 100 px apart on x at first.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 100;
        at[1].x = 200;
        touch(MotionEvent.ACTION_DOWN, 100, 0);
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action bits, marking the
        // second finger's down.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        controller.gestureHandler.onTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), secondDown, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // The spread grows from 100 to 200 px, a factor of 2, which the zoom checks below expect.
        at[0].x = 50;
        at[1].x = 250;
        controller.gestureHandler.onTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2.0F, controller.zoom, 0.0F);
        assertEquals(2.0F, ((ViewerState) controller.session.settings.state.getValue()).zoomLevel, 0.0F);
        // Only the first finger's pointer position went to the Mac: a pinch sends nothing.
        assertEquals(1, sent().size());

        // Cancel ends the pinch; the next gesture puts two fingers down for 100 ms and lifts the
        // second, which gives a right click.
        controller.gestureHandler.onTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        touch(MotionEvent.ACTION_DOWN, 100, 0);
        controller.gestureHandler.onTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), secondDown, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        idle(100);
        controller.gestureHandler.onTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Entry 0 is the first finger's pointer position; the click comes after it.
        assertEquals("{\"t\":\"click\",\"button\":\"right\",\"count\":1}", sent().get(1));
    }
}
