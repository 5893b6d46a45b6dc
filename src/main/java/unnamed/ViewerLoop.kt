/*
 * Runs one of two long-lived coroutine loops over a ViewerController, chosen by the variant. The
 * gesture loop alternates between a wait phase and a tick phase. The wait phase works out the next
 * deadline from the gesture state, either a pending press or active momentum, and then sleeps
 * until that deadline or until the wake signal fires. The tick phase fires a long-press right
 * click or a trackpad hold, and advances momentum scrolling by one decay step. The other loop
 * polls the pending queue and flushes it once per frame.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.hypot

// Coroutine body for the viewer: variant 0 drives gesture timers (touch long-press,
// trackpad hold, momentum scrolling), any other variant drains the pending queue per frame.
class ViewerLoop(
    @JvmField val viewer: ViewerController,
    @JvmField val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) runGestureTimers(scope) else drainPendingQueue(scope)
    }

    private suspend fun runGestureTimers(scope: CoroutineScope) {
        // Set to true after a timed wait so the next pass runs the tick phase. It is reset to
        // false after each tick so the deadline is computed again.
        var tick = false
        while (true) {
            if (tick) {
                // Time is measured from viewer.uptimeBase, because pointer.at and the momentum
                // times are compared against it on the same scale.
                val now = SystemClock.uptimeMillis() - viewer.uptimeBase
                val gestures = viewer.gestureHandler
                val controller = gestures.controller
                val state = gestures.activeState
                if (state is PressedState) {
                    val pointerId = state.pointerId
                    val pointer = gestures.pointers[pointerId]
                    if (pointer != null) {
                        val downMs = pointer.at
                        val mode = gestures.inputMode
                        if (mode == InputMode.TOUCH && now - downMs >= gestures.settings.longPressMs) {
                            // Moving out of PressedState stops this branch from matching on later
                            // ticks, so the right click is dispatched once per press.
                            gestures.activeState = LongPressedState(pointerId)
                            controller.clickHandler.dispatch(ClickAction.RIGHT_CLICK)
                        } else if (mode == InputMode.TRACKPAD && state.trackpadHold && now - downMs >= 250L) {
                            gestures.handleTrackpadHold(pointer, now, false)
                        }
                    }
                }

                val momentum = gestures.momentum
                if (momentum.active) {
                    // Exponential deceleration with a 325 ms time constant.
                    val step: Pair<Double, Double>? = if (!momentum.active) {
                        null
                    } else {
                        val last = momentum.lastTime
                        if (now <= last) {
                            Pair(0.0, 0.0)
                        } else {
                            // Distance is the integral of velocity·exp(−t/325) between the last
                            // step and now. For example, with last equal to startTime and now 16
                            // ms later: (1 − 0.952)·325 ≈ 15.6, so the step is about 15.6 times
                            // each velocity component.
                            val decayBefore = exp(-(last - momentum.startTime) / 325.0)
                            val decayNow = exp(-(now - momentum.startTime) / 325.0)
                            val distance = (decayBefore - decayNow) * 325.0
                            momentum.lastTime = now
                            // Momentum stops once the decayed speed drops below 0.01, but this
                            // final step is still returned and dispatched.
                            if (hypot(momentum.velocityX, momentum.velocityY) * decayNow < 0.01) {
                                momentum.active = false
                            }
                            Pair(momentum.velocityX * distance, momentum.velocityY * distance)
                        }
                    }
                    if (step != null) {
                        val dx = step.first
                        val dy = step.second
                        // The event is skipped only when both components are below 0.005.
                        if (abs(dx) >= 0.005 || abs(dy) >= 0.005) {
                            controller.dispatchEvent(UIScrollEvent(dx, dy, ScrollSource.MOMENTUM))
                        }
                    }
                }
                tick = false
                continue
            }

            // Cancellation is checked only here, before each wait.
            if (!scope.isActive) {
                return
            }

            val gestures = viewer.gestureHandler
            val state = gestures.activeState
            // While a press is pending, its deadline takes priority over the momentum frame timer.
            val deadline: Long? = if (state is PressedState) {
                val pointer = gestures.pointers[state.pointerId]
                if (pointer != null) {
                    val downMs = pointer.at
                    when (gestures.inputMode) {
                        InputMode.TOUCH -> downMs + gestures.settings.longPressMs
                        InputMode.TRACKPAD -> if (state.trackpadHold) downMs + 250L else null
                    }
                } else {
                    null
                }
            } else {
                val momentum = gestures.momentum
                // Next momentum step one frame (16 ms) after the last one.
                if (momentum.active) momentum.lastTime + 16L else null
            }

            if (deadline == null) {
                // With nothing timed, the loop sleeps until it is signalled, then re-reads the
                // state.
                viewer.wakeSignal.await()
                tick = false
            } else {
                val remaining = deadline - (SystemClock.uptimeMillis() - viewer.uptimeBase)
                // A deadline already passed skips the wait and ticks at once.
                if (remaining > 0L) {
                    // The wait ends at the timeout or when GestureTimerWait returns, whichever
                    // comes first. In both cases the tick phase runs next.
                    withTimeoutOrNull(remaining, GestureTimerWait(viewer, 0))
                }
                tick = true
            }
        }
    }

    private suspend fun drainPendingQueue(scope: CoroutineScope) {
        while (scope.isActive) {
            if (viewer.pendingQueue.isEmpty()) {
                // An empty queue is polled every 100 ms rather than every frame.
                delay(100L)
            } else {
                // Suspends until the next frame of the frame clock in the coroutine context, then
                // passes the frame time to FrameEventFlush.
                withFrameMillis(FrameEventFlush(viewer, 1))
            }
        }
    }
}
