// Stands in for Compose UI's AndroidUiDispatcher and window Recomposer: a Recomposer on the main
// looper, its MonotonicFrameClock sending a frame on the next 16 ms tick of the uptime clock (a
// handler, not Choreographer, so that Robolectric's virtual time moves between frames), and the
// global snapshot write observer that sends apply notifications (without it, state writes never
// recompose).
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MainRecomposer {
    private var observing = false
    private var applyPosted = false

    @JvmStatic
    fun start(): Recomposer {
        val main = Handler(Looper.getMainLooper())
        applyPosted = false // a post dropped with an old looper's queue (Robolectric resets it between tests) must not block this one
        if (!observing) {
            observing = true
            Snapshot.registerGlobalWriteObserver {
                if (!applyPosted) {
                    applyPosted = true
                    Handler(Looper.getMainLooper()).post {
                        applyPosted = false
                        Snapshot.sendApplyNotifications()
                    }
                }
            }
        }
        var frameAsked = false
        lateinit var clock: BroadcastFrameClock
        clock = BroadcastFrameClock {
            main.post {
                if (!frameAsked) {
                    frameAsked = true
                    main.postDelayed({
                        frameAsked = false
                        clock.sendFrame(SystemClock.uptimeMillis() * 1_000_000)
                    }, 16 - SystemClock.uptimeMillis() % 16)
                }
            }
        }
        val context = Dispatchers.Main + clock
        val recomposer = Recomposer(context)
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            recomposer.runRecomposeAndApplyChanges()
        }
        return recomposer
    }
}
