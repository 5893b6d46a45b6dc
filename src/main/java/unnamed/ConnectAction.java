package unnamed;

import kotlin.Unit;

/** Tapping a Mac in "Your Macs": a paired Mac reconnects by its stored key, a nearby one asks the Mac for approval. */
public final class ConnectAction implements ValueProvider {
    public final SessionModel model;
    public final Object mac;

    public ConnectAction(SessionModel model, Object mac) {
        this.model = model;
        this.mac = mac;
    }

    @Override
    public Object provide() {
        if (mac instanceof PairedMac) {
            model.connectMac((PairedMac) mac);
        } else {
            model.connect(((DiscoveredDevice) mac).target());
        }
        return Unit.INSTANCE;
    }
}
