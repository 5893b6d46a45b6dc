/*
 * A lifecycle observer whose start, resume and stop callbacks do nothing by default, so
 * implementers override only the ones they need.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface DefaultLifecycleCallbacks extends LifecycleObserver {

    default void onStart(final LifecycleOwner owner) {
    }

    default void onResume(final LifecycleOwner owner) {
    }

    default void onStop(final LifecycleOwner owner) {
    }

}
