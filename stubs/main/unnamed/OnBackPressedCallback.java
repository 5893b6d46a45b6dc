// Stands in for androidx activity's OnBackPressedCallback.
package unnamed;

public abstract class OnBackPressedCallback {
    public boolean enabled;
    OnBackPressedDispatcher dispatcher;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    /**
     * Unlike androidx, this removes the callback only from the dispatcher it was last added to.
     */
    public void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
