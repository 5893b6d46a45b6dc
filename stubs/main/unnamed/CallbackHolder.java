package unnamed;

import java.util.List;

/** Stand-in for camera-pipe's holder of camera device state callbacks (CameraDevice.StateCallback). */
public final class CallbackHolder {
    public List callbacks;
}
