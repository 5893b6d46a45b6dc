package unnamed;

/**
 * Every callback is ignored.
 */
public final class NoOpListener extends EventCallback {
    @Override
    public final void onAlert(int h, Alert info) {
    }

    @Override
    public final void onData(int h, Data status) {
    }

    @Override
    public final void onError(int c) {
    }
}
