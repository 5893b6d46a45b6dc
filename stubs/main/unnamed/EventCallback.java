// Stands in for CameraX's CameraCaptureCallback: every callback does nothing unless overridden.
package unnamed;

public abstract class EventCallback {
    public void onAlert(int captureConfigId, Alert failure) {
    }

    public void onData(int captureConfigId, Data result) {
    }

    public void onError(int captureConfigId) {
    }
}
