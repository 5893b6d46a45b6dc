// Stands in for androidx activity's ActivityResultRegistry, for the one contract the app uses
// (RequestPermission): launch asks the activity for the permission (answered at once when it is
// granted already) and the activity's permission result comes back to the registered callback.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistry {
    private final Activity activity;
    private final Map<Integer, Function1> callbacks = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Returns the request code that launch and unregister take. */
    public int register(String key, RequestPermission contract, Function1 callback) {
        int code = key.hashCode() & 0xffff;
        callbacks.put(code, callback);
        return code;
    }

    public void unregister(int code) {
        callbacks.remove(code);
    }

    public void launch(int code, String permission) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            dispatch(code, new int[] {PackageManager.PERMISSION_GRANTED});
        } else {
            activity.requestPermissions(new String[] {permission}, code);
        }
    }

    /** The activity's onRequestPermissionsResult. */
    public void dispatch(int code, int[] results) {
        Function1 callback = callbacks.get(code);
        if (callback != null) {
            callback.invoke(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
