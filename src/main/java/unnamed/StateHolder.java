/*
 * Exposes whether state is ready and a snapshot of it.
 */
package unnamed;

public interface StateHolder {
    boolean isReady();

    StateSnapshot getSnapshot();
}
