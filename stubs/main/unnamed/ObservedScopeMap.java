// Stands in for SnapshotStateObserver's ObservedScopeMap: the scopes invalidated since the last
// notification and the handler each is given to.
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function1;

public final class ObservedScopeMap {
    public MutableScatterSet changed;
    public Function1 handler;
}
