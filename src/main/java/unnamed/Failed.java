/*
 * Connect result carrying the error and, when known, the host; the one-argument constructor leaves
 * host null.
 */
package unnamed;

public final class Failed implements ConnectResult {
    public final ConnectError error;
    public final HostInfo host;

    public Failed(ConnectError error, HostInfo host) {
        this.error = error;
        this.host = host;
    }

    public Failed(ConnectError error) {
        this(error, null);
    }
}
