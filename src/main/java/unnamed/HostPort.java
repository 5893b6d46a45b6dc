package unnamed;

/** An address typed into the "Connect by address" sheet: host (name, IPv4 or IPv6 without brackets) and port. */
public final class HostPort {
    public final String host;
    public final int port;

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
