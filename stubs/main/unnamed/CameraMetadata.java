// Stands in for camera-pipe's CameraMetadata: a camera's characteristics by key.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraMetadata {
    Object get(CameraCharacteristics.Key key);
}
