package unnamed;

import java.util.List;

/** A parsed pairing code: version, the Mac's id and name, its addresses and port, and the 32-byte secret. */
public final class PairingInfo {
    public final int v;
    public final String macId;
    public final String name;
    public final List<String> hosts;
    public final int port;
    public final byte[] secret;

    public PairingInfo(int v, String macId, String name, List<String> hosts, int port, byte[] secret) {
        this.v = v;
        this.macId = macId;
        this.name = name;
        this.hosts = hosts;
        this.port = port;
        this.secret = secret;
    }
}
