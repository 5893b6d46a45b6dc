/*
 * Relays each camera2 device lifecycle event to every StateCallback in callbackHolder.callbacks,
 * in list order. callbackHolder must be set before the first event, or each handler throws
 * NullPointerException. The list is read again on each event, so it holds whatever callbacks are
 * present at that moment.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    public CallbackHolder callbackHolder;

    @Override
    public final void onClosed(CameraDevice device) {
        // device.getClass() makes a null device fail with NullPointerException before any callback
        // runs.
        device.getClass();
        // If a callback throws, the loop stops and later callbacks miss that event; the cast is
        // unchecked, so an element of another type fails with ClassCastException inside the loop.
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbackHolder.callbacks) {
            callback.onClosed(device);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        device.getClass();
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbackHolder.callbacks) {
            callback.onDisconnected(device);
        }
    }

    @Override
    public final void onError(CameraDevice device, int errorCode) {
        device.getClass();
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbackHolder.callbacks) {
            callback.onError(device, errorCode);
        }
    }

    @Override
    public final void onOpened(CameraDevice device) {
        device.getClass();
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbackHolder.callbacks) {
            callback.onOpened(device);
        }
    }
}
