// Stands in for the library adapter that TypedTask kind 1 makes around a CallbackTarget; only its constructor is used.
package unnamed;

public final class CallbackAdapter {
    public final CallbackTarget callback;

    public CallbackAdapter(CallbackTarget callback) {
        this.callback = callback;
    }
}
