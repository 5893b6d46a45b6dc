/*
 * Immutable state published while a dropped link is being retried; toString prints the host's
 * name, the attempt and the reason, e.g. Reconnecting(Studio, 2, timeout).
 */
package unnamed;

/** The link to host dropped (reason); attempt counts from 1. */
public final class ReconnectingState implements ConnectionState {
    public final HostInfo host;
    public final int attempt;
    public final String reason;

    public ReconnectingState(HostInfo host, int attempt, String reason) {
        this.host = host;
        this.attempt = attempt;
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "Reconnecting(" + host.name + ", " + attempt + ", " + reason + ")";
    }
}
