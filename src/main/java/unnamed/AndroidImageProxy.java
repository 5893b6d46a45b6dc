/*
 * Wraps an Android Image as an ImageProxy. The constructor builds the plane wrappers and a fixed
 * image info once. Size, format and close calls go straight to the wrapped image.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class AndroidImageProxy implements ImageProxy {
    public final Image image;
    public final PlaneProxy[] planes;
    public final ImageInfoImpl imageInfo;

    public AndroidImageProxy(Image image) {
        this.image = image;
        Image.Plane[] retrievedPlanes = image.getPlanes();
        // A null plane array becomes an empty wrapper array, so getPlanes never returns null.
        if (retrievedPlanes != null) {
            this.planes = new PlaneProxy[retrievedPlanes.length];

            for (int i = 0; i < retrievedPlanes.length; ++i) {
                // Each plane gets its own wrapper with tag byte 3, in the same order as the
                // image's planes.
                this.planes[i] = new PlaneProxy(retrievedPlanes[i], (byte) 3);
            }
        } else {
            this.planes = new PlaneProxy[0];
        }

        TagBundle tag = TagBundle.EMPTY;
        long timestamp = image.getTimestamp();
        Matrix matrix = new Matrix();
        // The timestamp is read once here, so later reads of getImageInfo do not ask the image
        // again.
        this.imageInfo = new ImageInfoImpl(tag, timestamp, 0, matrix, 0);
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final void close() {
        // Closing releases the wrapped image itself, so the planes must not be read after this
        // call.
        this.image.close();
    }

    @Override
    public final ImagePlane[] getPlanes() {
        // Returns the same array each time, built in the constructor.
        return this.planes;
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public final Image getImage() {
        return this.image;
    }
}
