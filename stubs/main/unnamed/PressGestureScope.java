// Stands in for Compose foundation's PressGestureScopeImpl: released, the mutex a press waits on, and cancel().
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public abstract class PressGestureScope {
    public boolean isReleased;
    public Mutex mutex;

    public abstract void cancel();
}
