package unnamed;

/** Stand-in for camera-pipe's ActiveCamera: an open camera; only its identity is used. */
public final class CameraHandle {
}
