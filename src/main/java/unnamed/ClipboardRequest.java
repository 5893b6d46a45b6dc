package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Sets the Mac's clipboard, {"t":"clipboard","text":…}, or with no text asks for it: {"t":"clipboard_get"}. */
public final class ClipboardRequest implements ClientMessage {
    public final String text;

    public ClipboardRequest(String text) {
        this.text = text;
    }

    @Override
    public final JsonObject buildRequest() {
        return text == null ? ClientMessage.record("clipboard_get") : ClientMessage.record("clipboard", "text", text);
    }
}
