package unnamed;

/** Stand-in for CameraX's SurfaceRequest; only its type is used. */
public final class SurfaceRequest {
}
