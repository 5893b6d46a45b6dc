/*
 * Holds the stream settings the phone asks the Mac for, and turns them into a "config" request.
 * The keys w, h, fps, bitrate and codec carry width, height, frame rate, bitrate and codec, in
 * that order, as given to the constructor.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** The stream the phone wants: size in pixels, frame rate, bitrate and codec. */
public final class ConfigMessage implements ClientMessage {
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitrate;
    public final String codec;

    public ConfigMessage(int width, int height, int frameRate, int bitrate, String codec) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.codec = codec;
    }

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("config", "w", width, "h", height, "fps", frameRate, "bitrate", bitrate, "codec", codec);
    }
}
