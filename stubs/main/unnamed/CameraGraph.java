package unnamed;

/** Stand-in for camera-pipe's CameraGraph; only its identity is used. */
public final class CameraGraph {
}
