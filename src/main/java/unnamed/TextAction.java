package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Types text on the Mac: {"t":"text","text":"Hi"}. */
public final class TextAction implements ClientMessage {
    public final String text;

    public TextAction(String text) {
        this.text = text;
    }

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("text", "text", text);
    }
}
