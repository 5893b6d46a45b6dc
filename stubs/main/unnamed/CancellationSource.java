package unnamed;

/** Stand-in for Play services' CancellationTokenSource. */
public final class CancellationSource {
    public final CancellationToken token = new CancellationToken();

    public void cancel() {
        token.state.trySetCanceled();
    }
}
