package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Asks the Mac to show a notice from this phone (kind, text, id). */
public final class NoticeRequest implements ClientMessage {
    public final String kind;
    public final String text;
    public final String notice;

    public NoticeRequest(String kind, String text, String notice) {
        this.kind = kind;
        this.text = text;
        this.notice = notice;
    }

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("notice", "kind", kind, "text", text, "id", notice);
    }
}
