/*
 * Runs one of four deferred callbacks. The tag byte, passed last to the constructor, picks the
 * callback, and the four object slots are cast to the types that branch expects. Tags 0 and 1 pass
 * a capture result or failure on to a wrapped capture callback. Tag 2 offers text to a handler
 * until the handler accepts it. Any other tag finishes releasing a texture view's surface. All
 * four slots are read once at the start of run, and a slot holding the wrong type for its tag
 * fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackRunner implements Runnable {
        /**
         * Selects the branch of run: 0, 1 and 2 each have a case, and every other value, negative
         * bytes included, reaches the default.
         */
        public final byte type;
        /**
         * The four slots hold the receiver and arguments of the chosen callback, in order; with
         * tag 0, for example, they are the wrapper, session, request and result.
         */
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;

        public CallbackRunner(Object first, Object second, Object third, Object fourth, byte tag) {
            this.type = tag;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

@Override
public final void run() {
    byte type = this.type;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;

    // Types 0 and 1 forward the camera2 capture-completed and capture-failed callbacks to
    // capture.wrappedCallback. Type 2 feeds text to a handler. Any other value releases a surface.
    switch(type) {
        case 0:
            {
                TotalCaptureResult result = (TotalCaptureResult)fourth;
                CaptureRequest request = (CaptureRequest)third;
                CameraCaptureSession session = (CameraCaptureSession)second;
                CaptureCallbackExecutorWrapper capture = (CaptureCallbackExecutorWrapper)first;
                capture.wrappedCallback.onCaptureCompleted(session, request, result);
                return;
            }
        case 1:
            {
                CaptureFailure failure = (CaptureFailure)fourth;
                CaptureRequest request = (CaptureRequest)third;
                CameraCaptureSession session = (CameraCaptureSession)second;
                CaptureCallbackExecutorWrapper capture = (CaptureCallbackExecutorWrapper)first;
                capture.wrappedCallback.onCaptureFailed(session, request, failure);
                return;
            }
        case 2:
            {
                MutableState state = (MutableState)fourth;
                String text = (String)third;
                Function1 handler = (Function1)second;
                AtomicBoolean flag = (AtomicBoolean)first;
                // Once the shared AtomicBoolean is set, later runs sharing it skip the handler and
                // leave state unchanged.
                if (!flag.get()) {
                    // Text the handler accepts sets the flag; text it rejects is written to state
                    // instead, so state holds the most recent rejected text.
                    Boolean handled = (Boolean)handler.invoke(text);
                    if (handled) {
                        flag.set(true);
                    } else {
                        state.setValue(text);
                    }
                }
                return;
            }
        default:
            {
                TextureViewImpl view = (TextureViewImpl)first;
                Surface surface = (Surface)second;
                TaskResult future = (TaskResult)third;
                SurfaceRequest request = (SurfaceRequest)fourth;
                CameraLogger.d("TextureViewImpl", "Safe to release surface.");
                // The listener field is cleared right after the call, so a later run on the same
                // view does not fire it again unless a new listener has been set.
                OnSurfaceNotInUseListener listener = view.surfaceNotInUseListener;
                if (listener != null) {
                    listener.onSurfaceNotInUse();
                    view.surfaceNotInUseListener = null;
                }

                // The surface is released on every run of this branch, whether or not the view's
                // fields still point at this future and request.
                surface.release();
                // surfaceReleaseFuture and surfaceRequest are cleared only if they still refer to this run's future and
                // request, so state set for a newer surface in the meantime is kept.
                if (view.surfaceReleaseFuture == future) {
                    view.surfaceReleaseFuture = null;
                }

                if (view.surfaceRequest == request) {
                    view.surfaceRequest = null;
                }

                return;
            }
    }
}
    }
