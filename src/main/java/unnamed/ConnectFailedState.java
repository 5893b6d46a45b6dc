package unnamed;

/** The attempt ended with error; host is the Mac that answered, or null. */
public final class ConnectFailedState implements ConnectionState {
    public final ConnectError error;
    public final HostInfo host;

    public ConnectFailedState(ConnectError error, HostInfo host) {
        this.error = error;
        this.host = host;
    }

    @Override
    public final String toString() {
        return "Failed(" + error + ")";
    }
}
