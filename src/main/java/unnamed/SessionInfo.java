/*
 * An immutable value giving the requested stream's width, height, frame rate, bitrate and codec
 * name, all fixed when it is constructed.
 */
package unnamed;

/** The stream the session screen asks for. */
public final class SessionInfo {
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitrate;
    public final String codec;

    public SessionInfo(int width, int height, int frameRate, int bitrate, String codec) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.codec = codec;
    }
}
