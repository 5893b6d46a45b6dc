/*
 * A request to close one CameraHandle, with equality, hash and text form based on that handle.
 */
package unnamed;

public final class CloseCameraRequest extends CameraRequest {

    public final CameraHandle camera;

    public CloseCameraRequest(CameraHandle camera) {
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof CloseCameraRequest) {
                // Cameras are compared by identity, not by equals, so only the same handle object
                // matches.
                result = this.camera == ((CloseCameraRequest) other).camera;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // A null camera makes this throw NullPointerException.
        return this.camera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.camera + ")";
    }
}
