package unnamed;

/** The header of an audio packet: sample encoding (1 = signed 16-bit), channels, rate and frame count. */
public final class PcmFormat {
    public final int encoding;
    public final int channels;
    public final int sampleRate;
    public final int frames;

    public PcmFormat(int encoding, int channels, int sampleRate, int frames) {
        this.encoding = encoding;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.frames = frames;
    }
}
