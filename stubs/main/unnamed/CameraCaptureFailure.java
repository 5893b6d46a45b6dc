// Stands in for CameraX's CameraCaptureFailure; only the type is used.
package unnamed;

public final class CameraCaptureFailure {
}
