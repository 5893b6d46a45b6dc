/*
 * Holds camera metadata and a session scope and builds the Quirks value on the first getSession
 * call through a kotlin Lazy, which by default is synchronized; later calls return the same
 * result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyCameraSession {
    public final CameraMetadata config;
    public final SessionScope scope;
    public final Lazy lazyValue;

    public LazyCameraSession(CameraMetadata config, SessionScope scope) {
        // Only scope is null-checked; config may be null.
        scope.getClass();
        this.config = config;
        this.scope = scope;
        Thunk initializer = new Thunk(this, (byte) 10);
        this.lazyValue = LazyKt.lazy(initializer);
    }

    public final Quirks getSession() {
        return (Quirks) lazyValue.getValue();
    }
}
