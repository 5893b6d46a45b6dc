/*
 * Turns a MediaKey into the media record through ClientMessage.record.
 */
package unnamed;

import java.util.Locale;

import kotlinx.serialization.json.JsonObject;

/** Presses a Mac media key: {"t":"media","key":"play_pause"}. */
public final class MediaKeyAction implements ClientMessage {
    public final MediaKey key;

    public MediaKeyAction(MediaKey key) {
        this.key = key;
    }

    @Override
    public final JsonObject buildRequest() {
        // Locale.ROOT keeps the lower-casing independent of the device locale, e.g. VOLUME_UP
        // becomes "volume_up".
        return ClientMessage.record("media", "key", key.name().toLowerCase(Locale.ROOT));
    }
}
