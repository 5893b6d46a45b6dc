// Stands in for Compose UI's OwnerSnapshotObserver: the host view's observer of snapshot reads (the
// runtime's own SnapshotStateObserver), observing while the view is attached; change notices run on
// the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;

public final class OwnerSnapshotObserver {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final SnapshotStateObserver observer = new SnapshotStateObserver(callback -> {
        main.post(callback::invoke);
        return Unit.INSTANCE;
    });
}
