/*
 * Only the rotation is reached through ImageInfo here; CameraX's ImageInfo also returns the tags,
 * timestamp and matrix.
 */
package unnamed;

import android.graphics.Matrix;

/** Stand-in for CameraX's ImmutableImageInfo: tags, timestamp, rotation, sensor matrix and flash state of a frame. */
public final class ImageInfoImpl implements ImageInfo {
    public final TagBundle tags;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferMatrix;
    public final int flashState;

    public ImageInfoImpl(TagBundle tags, long timestamp, int rotationDegrees, Matrix sensorToBufferMatrix, int flashState) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferMatrix = sensorToBufferMatrix;
        this.flashState = flashState;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
