/*
 * A single Function1 whose behaviour is chosen by its tag byte. The first and second fields hold
 * captured values, and each branch casts them to its own types. Tag 5 sets up the remote video
 * screen and returns a disposal object. Tag 6 plays haptic feedback for a HapticType. Tag 7 shows
 * a message for an audio status. Any other tag throws IllegalStateException.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.os.Build;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class TaggedFunction implements Function1 {
   public final byte tag;
   public final Object first;
   public final Object second;

   public TaggedFunction(Object first, Object second, byte tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }


   @Override
   public final Object invoke(Object arg) {
      // Case 6 keeps this default, KEYBOARD_TAP, when the haptic type's ordinal is 0.
      int feedback = HapticFeedbackConstants.KEYBOARD_TAP;
      switch(this.tag) {
         case 5:
         {
            final ViewerController controller = (ViewerController)this.first;
            final View view = (View)this.second;
            ((DisposableEffectScope)arg).getClass();
            // The callbacks and the stream job are set before updateVideoRequest runs, so the refresh
            // sees them.
            controller.surfaceState.onStart = new SurfaceReady(controller, (byte)2);
            controller.surfaceState.onStop = new SurfaceGone(controller, (byte)11);
            // The job runs in the controller's scope with default start.
            controller.streamJob = BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerJob(controller, (byte) 1));
            ViewerController.updateVideoRequest(controller);
            // The screen stays on while this effect is active.
            view.setKeepScreenOn(true);
            // The returned object gets both the view and the controller.
            return new RemoteScreenDisposal(view, controller, (byte)5);
         }
         case 6:
         {
            final View view = (View)this.first;
            final State viewerState = (State) this.second;
            HapticType hapticType = (HapticType)arg;
            hapticType.getClass();
            // When haptics are disabled, no feedback is played, but Unit is still returned.
            if (((ViewerState) viewerState.getValue()).hapticsEnabled) {
               int ordinal = hapticType.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        // Any ordinal other than 0, 1 or 2 is unreachable.
                        throw new NoWhenBranchMatchedException();
                     }
                     // GESTURE_START exists only from API 30. Older versions get VIRTUAL_KEY
                     // instead.
                     feedback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? HapticFeedbackConstants.GESTURE_START : HapticFeedbackConstants.VIRTUAL_KEY;
                  } else {
                     // Ordinal 1 gives a long-press vibration.
                     feedback = HapticFeedbackConstants.LONG_PRESS;
                  }
               }

               // Reached for ordinals 0, 1 and 2. Ordinal 0 plays the default set above.
               view.performHapticFeedback(feedback);
            }
            return Unit.INSTANCE;
         }
         case 7:
         {
            final CoroutineScope scope = (CoroutineScope)this.first;
            MessageHost target = (MessageHost)this.second;
            AudioStatus status = (AudioStatus)arg;
            status.getClass();
            // The status is checked for null above, so ordinal() is safe to call.
            int ordinal = status.ordinal();
            String message;
            // Only ordinals 0 and 1 have a message. Anything else is unreachable.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }
               message = "Another app is playing, so Mac sound is off";
            } else {
               message = "Headphones disconnected, so Mac sound is off";
            }

            // The chosen message is passed on with the scope and target, and nothing is returned
            // to the caller.
            RemoteConnectionScreens.launchCopyAction(scope, target, message);
            return Unit.INSTANCE;
         }
         default:
            throw new IllegalStateException();
      }
   }
}
