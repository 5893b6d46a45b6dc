package unnamed;

/** Ties a running transport to its connector generation and the Mac it serves. */
public final class SessionListener {
    public final PairingConnector owner;
    public final int generation;
    public final HostInfo request;
    public volatile boolean ended;

    public SessionListener(PairingConnector owner, int generation, HostInfo request) {
        this.owner = owner;
        this.generation = generation;
        this.request = request;
    }
}
