package unnamed;

import android.media.Image;

/**
 * As an AutoCloseable, each proxy should be closed by its holder after use.
 */
public interface ImageProxy extends AutoCloseable {
    int a();

    int b();

    k31[] getPlanes();

    int getFormat();

    e31 getImageInfo();

    Image getImage();
}
