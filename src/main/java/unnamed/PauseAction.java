package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Stops the stream while the session is not shown. */
public final class PauseAction implements ClientMessage {
    public static final PauseAction INSTANCE = new PauseAction();

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("pause");
    }
}
