package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Mac sound on or off: the Mac starts or stops sending audio records. */
public final class AudioRequest implements ClientMessage {
    public final boolean on;

    public AudioRequest(boolean on) {
        this.on = on;
    }

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("audio", "on", on);
    }
}
