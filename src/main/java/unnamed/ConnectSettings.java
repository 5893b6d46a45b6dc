package unnamed;

/** Options for one connection attempt: the socket connect timeout in milliseconds. */
public final class ConnectSettings {
    public final int connectTimeout;

    public ConnectSettings(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }
}
