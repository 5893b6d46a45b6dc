package unnamed;

/** The Mac ended the session with reason (its "bye"); device is the Mac. */
public final class DisconnectedState implements ConnectionState {
    public final HostInfo device;
    public final DisconnectReason reason;

    public DisconnectedState(HostInfo device, DisconnectReason reason) {
        this.device = device;
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "Disconnected(" + device.name + ", " + reason + ")";
    }
}
