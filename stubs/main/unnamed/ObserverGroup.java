// Stands in for Compose UI's SnapshotStateObserver: its observed scope maps (guarded by lock), whether they
// are being notified, and whether changes still wait to be applied to them.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public abstract class ObserverGroup {
    public final Object lock = new Object();
    public boolean dispatching;
    public MutableVector observers;

    public abstract boolean hasPending();
}
