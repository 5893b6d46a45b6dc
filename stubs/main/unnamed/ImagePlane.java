package unnamed;

/** Stand-in for CameraX's ImageProxy.PlaneProxy: one plane of a frame. */
public interface ImagePlane {
}
