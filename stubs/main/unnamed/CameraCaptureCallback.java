// Stands in for CameraX's CameraCaptureCallback: every callback does nothing unless overridden.
package unnamed;

public abstract class CameraCaptureCallback {
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
    }

    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
    }

    public void onCaptureCancelled(int captureConfigId) {
    }
}
