package unnamed;

/** Emitted once a session starts; openLink asks the screens to open it. */
public final class ConnectedEvent {
    public final HostInfo host;
    public final ConnectionMethod method;
    public final boolean openLink;

    public ConnectedEvent(HostInfo host, ConnectionMethod method, boolean openLink) {
        this.host = host;
        this.method = method;
        this.openLink = openLink;
    }
}
