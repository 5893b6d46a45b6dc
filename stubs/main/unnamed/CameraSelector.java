package unnamed;

/** Stand-in for CameraX's CameraSelector: the host has one camera, the image file. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
