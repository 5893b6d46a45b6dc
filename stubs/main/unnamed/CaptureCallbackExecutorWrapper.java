package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX's CaptureCallbackExecutorWrapper: the capture callback it forwards to on its executor. */
public final class CaptureCallbackExecutorWrapper {
    public final CameraCaptureSession.CaptureCallback wrappedCallback;

    public CaptureCallbackExecutorWrapper(CameraCaptureSession.CaptureCallback wrappedCallback) {
        this.wrappedCallback = wrappedCallback;
    }
}
