package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Turns the fingers on the remote surface into the Mac's pointer events. Touch mode: the pointer
 * goes where the finger is; a tap clicks, two taps double-click, a long press right-clicks, a
 * drag holds the button. Trackpad mode: the finger moves the pointer by its own movement; a quick
 * tap clicks, holding still before moving drags. Both: two fingers scroll (with momentum after
 * they lift) and a two-finger tap right-clicks; in touch mode a pinch zooms the picture. Times
 * are on the controller's clock (uptime minus uptimeBase); the timed rules run in
 * ViewerLoop.
 */
public final class GestureHandler {
    public final ViewerController controller;
    public GestureConfig settings;
    public GestureState activeState;
    public final HashMap<Long, TouchSpot> pointers = new HashMap<>();
    public final Momentum momentum = new Momentum();
    private final MutableState<InputMode> mode;
    /** Where the first finger went down, and where the moving finger or the two-finger centre was last. */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private long lastMoveTime;
    /** Scroll velocity in points per ms, for the momentum. */
    private double velocityX;
    private double velocityY;
    /** The last single tap, lifted, for a double tap. */
    private TouchSpot lastTap;

    public GestureHandler(ViewerController controller, GestureConfig settings, InputMode inputMode) {
        this.controller = controller;
        this.settings = settings;
        this.mode = SnapshotStateKt.mutableStateOf(inputMode, SnapshotStateKt.structuralEqualityPolicy());
    }

    public InputMode getInputMode() {
        return mode.getValue();
    }

    public void setInputMode(InputMode inputMode) {
        mode.setValue(inputMode);
    }

    public boolean onTouchEvent(MotionEvent event) {
        long now = event.getEventTime() - controller.uptimeBase;
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                down(event.getPointerId(index), event.getX(index), event.getY(index), now);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    TouchSpot spot = pointers.get((long) event.getPointerId(i));
                    if (spot != null) {
                        pointers.put(spot.id, TouchSpot.copy(spot, event.getX(i), event.getY(i), 0L, 8 | 16));
                    }
                }
                move(now);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                up(event.getPointerId(index), event.getX(index), event.getY(index), now);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (activeState instanceof DraggingState && ((DraggingState) activeState).buttonDown) {
                    controller.dispatchEvent(new PointerEvent((byte) 3, 0, 0));
                }
                activeState = null;
                pointers.clear();
                break;
            default:
                break;
        }
        return true;
    }

    private int downCount() {
        int count = 0;
        for (TouchSpot spot : pointers.values()) {
            if (spot.down) {
                count++;
            }
        }
        return count;
    }

    private void down(long id, float x, float y, long now) {
        // Lifted spots are kept 450 ms.
        CollectionsKt.removeAll(pointers.values(), new TimestampedHandler(now, (byte) 3));
        momentum.active = false;
        pointers.put(id, new TouchSpot(id, x, y, true, now));
        int count = downCount();
        if (count == 1) {
            activeState = new PressedState(id, getInputMode() == InputMode.TRACKPAD);
            downX = lastX = x;
            downY = lastY = y;
            if (getInputMode() == InputMode.TOUCH) {
                controller.dispatchEvent(controller.pointerAt(x, y));
            }
        } else if (count == 2) {
            if (activeState instanceof DraggingState && ((DraggingState) activeState).buttonDown) {
                controller.dispatchEvent(new PointerEvent((byte) 3, 0, 0));
            }
            float[] centre = centre();
            activeState = new TwoFingerState(now, centre[2], controller.zoom);
            lastX = centre[0];
            lastY = centre[1];
            lastMoveTime = now;
            velocityX = velocityY = 0;
        }
        controller.wakeSignal.signal();
    }

    /** The centre of the fingers that are down and their distance (first two). */
    private float[] centre() {
        float[] xy = new float[4];
        int n = 0;
        for (TouchSpot spot : pointers.values()) {
            if (spot.down && n < 2) {
                xy[n * 2] = spot.x;
                xy[n * 2 + 1] = spot.y;
                n++;
            }
        }
        return new float[] {(xy[0] + xy[2]) / 2, (xy[1] + xy[3]) / 2, (float) Math.hypot(xy[2] - xy[0], xy[3] - xy[1])};
    }

    private void move(long now) {
        float density = settings.density;
        float slop = settings.touchSlopDp * density;
        GestureState state = activeState;
        if (state instanceof PressedState) {
            PressedState pressed = (PressedState) state;
            TouchSpot spot = pointers.get(pressed.pointerId);
            if (spot == null || Math.hypot(spot.x - downX, spot.y - downY) <= slop) {
                return;
            }
            if (getInputMode() == InputMode.TOUCH) {
                // The pointer is already where the finger went down: press there, then follow.
                controller.dispatchEvent(new PointerEvent((byte) 2, 0, 0));
                activeState = new DraggingState(spot.id, true);
            } else if (pressed.trackpadHold && now - spot.at >= 250L) {
                // Held, then moved: the button goes down and the move below is part of the drag.
                handleTrackpadHold(spot, now, false);
            } else {
                activeState = new DraggingState(spot.id, false);
            }
            state = activeState;
        }
        if (state instanceof DraggingState) {
            TouchSpot spot = pointers.get(((DraggingState) state).pointerId);
            if (spot == null) {
                return;
            }
            if (getInputMode() == InputMode.TOUCH) {
                controller.dispatchEvent(controller.pointerAt(spot.x, spot.y));
            } else {
                float speed = settings.trackpadSpeed / density;
                controller.dispatchEvent(new PointerEvent((byte) 1, (spot.x - lastX) * speed, (spot.y - lastY) * speed));
            }
            lastX = spot.x;
            lastY = spot.y;
        } else if (state instanceof TwoFingerState) {
            TwoFingerState two = (TwoFingerState) state;
            float[] centre = centre();
            if (!two.scrolling && !two.pinching) {
                // Pinch slop 18 dp (GestureConfig's pinchSlopDp).
                if (getInputMode() == InputMode.TOUCH && Math.abs(centre[2] - two.startDistance) > 18.0F * density) {
                    two.pinching = true;
                } else if (Math.hypot(centre[0] - lastX, centre[1] - lastY) > slop) {
                    two.scrolling = true;
                } else {
                    return;
                }
            }
            float dx = centre[0] - lastX;
            float dy = centre[1] - lastY;
            if (two.pinching) {
                controller.setViewport(two.startZoom * centre[2] / Math.max(1.0F, two.startDistance), controller.panX + dx, controller.panY + dy);
            } else {
                double sign = settings.naturalScroll ? 1.0 : -1.0;
                double sx = sign * dx / density;
                double sy = sign * dy / density;
                controller.dispatchEvent(new UIScrollEvent(sx, sy, ScrollSource.FINGER));
                long dt = now - lastMoveTime;
                if (dt > 0) {
                    velocityX = 0.6 * sx / dt + 0.4 * velocityX;
                    velocityY = 0.6 * sy / dt + 0.4 * velocityY;
                }
            }
            lastX = centre[0];
            lastY = centre[1];
            lastMoveTime = now;
        }
    }

    private void up(long id, float x, float y, long now) {
        TouchSpot spot = pointers.get(id);
        if (spot == null) {
            return;
        }
        TouchSpot lifted = TouchSpot.copy(spot, x, y, now, 0);
        pointers.put(id, lifted);
        GestureState state = activeState;
        if (state instanceof PressedState && ((PressedState) state).pointerId == id) {
            boolean touch = getInputMode() == InputMode.TOUCH;
            // A trackpad tap is at most 350 ms (trackpadTapMaxMs); a longer touch press has right-clicked.
            if (touch || now - spot.at <= 350L) {
                TouchSpot previous = lastTap;
                if (previous != null && now - previous.at <= settings.doubleTapMs
                        && (!touch || Math.hypot(x - previous.x, y - previous.y) <= 48.0F * settings.density)) {
                    controller.clickHandler.dispatch(ClickAction.DOUBLE_CLICK);
                    lastTap = null;
                } else {
                    controller.clickHandler.dispatch(ClickAction.CLICK);
                    lastTap = lifted;
                }
            }
            activeState = null;
        } else if (state instanceof DraggingState && ((DraggingState) state).pointerId == id) {
            if (((DraggingState) state).buttonDown) {
                controller.dispatchEvent(new PointerEvent((byte) 3, 0, 0));
            }
            activeState = null;
        } else if (state instanceof LongPressedState) {
            activeState = null;
        } else if (state instanceof TwoFingerState) {
            TwoFingerState two = (TwoFingerState) state;
            if (two.scrolling) {
                // Fingers that stopped before lifting leave no momentum.
                if (now - lastMoveTime <= 100L && Math.hypot(velocityX, velocityY) >= 0.05) {
                    momentum.active = true;
                    momentum.startTime = now;
                    momentum.lastTime = now;
                    momentum.velocityX = velocityX;
                    momentum.velocityY = velocityY;
                }
            } else if (!two.pinching && now - two.downTime <= 300L) {
                // A two-finger tap (twoFingerTapMs 300) is a right click.
                controller.clickHandler.dispatch(ClickAction.RIGHT_CLICK);
            }
            activeState = null;
        }
        controller.wakeSignal.signal();
    }

    /**
     * A trackpad finger held still for 250 ms (dragHoldMs) presses the button: what it moves next
     * is a drag. moved is not read: a move that comes with the hold is sent by the drag itself.
     */
    public void handleTrackpadHold(TouchSpot pointer, long now, boolean moved) {
        activeState = new DraggingState(pointer.id, true);
        controller.feedback(HapticType.GESTURE_START);
        controller.dispatchEvent(new PointerEvent((byte) 2, 0, 0));
    }
}
