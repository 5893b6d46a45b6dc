// Stands in for the camera-pipe camera info whose metadata TypedTask's last kind reads.
package unnamed;

public final class CameraInfoHolder {
    public CameraMetadata metadata;
}
