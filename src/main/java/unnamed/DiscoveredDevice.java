package unnamed;

import java.util.List;

/**
 * A Mac found on the local network: its host id (in Hosts.normalize form), name, model and
 * protocol version from the service's TXT record, and the resolved address and port.
 */
public final class DiscoveredDevice {
    public final String hostId;
    public final String name;
    public final String model;
    public final Integer protocolVersion;
    public final String address;
    public final int port;

    public DiscoveredDevice(String hostId, String name, String model, Integer protocolVersion, String address, int port) {
        this.hostId = hostId;
        this.name = name;
        this.model = model;
        this.protocolVersion = protocolVersion;
        this.address = address;
        this.port = port;
    }

    public String id() {
        return hostId;
    }

    /** Pairing with a nearby Mac goes by approval on the Mac (no secret). */
    public ConnectTarget target() {
        return new ConnectTarget(List.of(address), port, hostId, true, null, true, name, 0);
    }
}
