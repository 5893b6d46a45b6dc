/*
 * Capture callback whose failure, completion and cancellation handlers all do nothing, so a report
 * to it has no effect.
 */
package unnamed;

public final class NoOpListener extends CameraCaptureCallback {
    @Override
    public final void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
    }

    @Override
    public final void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
    }

    @Override
    public final void onCaptureCancelled(int captureConfigId) {
    }
}
