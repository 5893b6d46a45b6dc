/*
 * Successful connect result: the transport that passed authentication, the host it reached, and
 * the method that authenticated it.
 */
package unnamed;

/** An authenticated transport, ready to start. */
public final class Handshake implements ConnectResult {
    public final HostConnection transport;
    public final HostInfo host;
    public final ConnectionMethod authMethod;

    public Handshake(HostConnection transport, HostInfo host, ConnectionMethod authMethod) {
        this.transport = transport;
        this.host = host;
        this.authMethod = authMethod;
    }
}
