package unnamed;

import kotlin.Unit;

/** Tapping a Mac in "Your Macs": a paired Mac reconnects by its stored key, a nearby one asks the Mac for approval. */
public final class ConnectAction implements ValueProvider {
    public final SessionModel state;
    public final Object mac;

    public ConnectAction(SessionModel state, Object mac) {
        this.state = state;
        this.mac = mac;
    }

    @Override
    public Object provide() {
        if (mac instanceof PairedMac) {
            state.connectMac((PairedMac) mac);
        } else {
            state.connect(((DiscoveredDevice) mac).target());
        }
        return Unit.INSTANCE;
    }
}
