package unnamed;

import java.util.List;

/** A Mac this phone has paired with, as kept in the "tactile.macs" preferences. */
public final class PairedMac {
    public final String hostId;
    public final String name;
    public final String model;
    public final List<String> addresses;
    public final int port;
    public final long pairedAt;
    public final long lastConnectedAt;

    public PairedMac(String hostId, String name, String model, List<String> addresses, int port, long pairedAt, long lastConnectedAt) {
        this.hostId = hostId;
        this.name = name;
        this.model = model;
        this.addresses = addresses;
        this.port = port;
        this.pairedAt = pairedAt;
        this.lastConnectedAt = lastConnectedAt;
    }
}
