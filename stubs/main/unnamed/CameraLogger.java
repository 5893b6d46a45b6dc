package unnamed;

import android.util.Log;

/** Stand-in for CameraX's Logger. */
public final class CameraLogger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
