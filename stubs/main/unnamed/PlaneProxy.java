package unnamed;

import android.media.Image;

/** Stand-in for CameraX's AndroidImageProxy.PlaneProxy: wraps one plane of an android.media.Image. */
public final class PlaneProxy implements ImagePlane {
    public final Image.Plane plane;

    public PlaneProxy(Image.Plane plane, byte kind) {
        this.plane = plane;
    }
}
