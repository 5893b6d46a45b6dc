package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Ends the session; the writer closes the transport after sending it. */
public final class CloseRequest implements ClientMessage {
    public static final CloseRequest INSTANCE = new CloseRequest();

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("bye");
    }
}
