/*
 * Closable image exposing its size, planes, format, info and backing Android Image.
 */
package unnamed;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImagePlane[] getPlanes();

    int getFormat();

    ImageInfo getImageInfo();

    Image getImage();
}
