package unnamed;

/**
 * Every callback is ignored.
 */
public final class NoOpListener extends EventCallback {
    @Override
    public final void onAlert(int captureConfigId, Alert failure) {
    }

    @Override
    public final void onData(int captureConfigId, Data result) {
    }

    @Override
    public final void onError(int captureConfigId) {
    }
}
