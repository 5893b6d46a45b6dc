package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Asks for a pong echoing t1, the sender's clock in milliseconds. */
public final class PingRequest implements ClientMessage {
    public final long t1;

    public PingRequest(long t1) {
        this.t1 = t1;
    }

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("ping", "t1", t1);
    }
}
