package unnamed;

import kotlin.Unit;

/** The remote screen's ON_STOP (tag 0) pauses the stream, its ON_START (tag 1) resumes it. */
public final class LifecycleCallback implements ValueProvider {
    public final PairingConnector connector;
    public final byte tag;

    public LifecycleCallback(PairingConnector connector, byte tag) {
        this.connector = connector;
        this.tag = tag;
    }

    @Override
    public final Object provide() {
        connector.setClosed(tag == 0);
        return Unit.INSTANCE;
    }
}
