/*
 * A plain value holder for the host's hello, with every field final and set once by the
 * constructor.
 */
package unnamed;

/** The host's hello: protocol version, identity, key share and nonce. */
public final class ServerHello {
    public final int version;
    public final String hostId;
    public final String name;
    public final String model;
    public final String os;
    public final String appVersion;
    /**
     * Both byte arrays are stored as passed, so later writes to the caller's array show up here.
     */
    public final byte[] publicKey;
    public final byte[] nonce;

    public ServerHello(int version, String hostId, String name, String model, String os, String appVersion, byte[] publicKey, byte[] nonce) {
        this.version = version;
        this.hostId = hostId;
        this.name = name;
        this.model = model;
        this.os = os;
        this.appVersion = appVersion;
        this.publicKey = publicKey;
        this.nonce = nonce;
    }
}
