// Stands in for CameraX's CameraCaptureResult; only the type is used.
package unnamed;

public final class CameraCaptureResult {
}
