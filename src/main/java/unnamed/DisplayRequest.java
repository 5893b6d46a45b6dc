/*
 * Turns a display choice into the JSON request sent to the Mac. With extend null, it names the
 * display to stream by its id. Otherwise it asks to switch the virtual display on or off, with its
 * size, preset and side.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Streams one of the Mac's displays, {"t":"display","id":2}, or extends the Mac to a virtual
 * display of the phone's size: {"t":"extend","on":true,"w":…,"h":…,"preset":"standard","side":"right"}.
 */
public final class DisplayRequest implements ClientMessage {
    public final long id;
    public final Boolean extend;
    public final int width;
    public final int height;
    public final ExtendPreset preset;
    public final DisplaySide side;

    public DisplayRequest(long id, Boolean extend, int width, int height, ExtendPreset preset, DisplaySide side) {
        this.id = id;
        this.extend = extend;
        this.width = width;
        this.height = height;
        this.preset = preset;
        this.side = side;
    }

    @Override
    public final JsonObject buildRequest() {
        if (extend == null) {
            return ClientMessage.record("display", "id", id);
        }
        // In this branch the id is not sent, and preset and side must be non-null because both are
        // dereferenced. Lowercasing with Locale.ROOT keeps the keys the same whatever the phone's
        // locale.
        return ClientMessage.record("extend", "on", extend, "w", width, "h", height, "preset", preset.name().toLowerCase(java.util.Locale.ROOT), "side", side.key());
    }
}
