package unnamed;

/** Stand-in for camera-pipe's CameraRequest: a request to the camera controller (open, close, …). */
public abstract class CameraRequest {
}
