package unnamed;

/**
 * Empty defaults let implementers override only the callbacks they need.
 */
public interface DefaultLifecycleCallbacks extends LifecycleCallbacks {

    default void onStart(final LifecycleSource owner) {
    }

    default void onResume(final LifecycleSource owner) {
    }

    default void onStop(final LifecycleSource owner) {
    }

}
