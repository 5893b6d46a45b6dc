package unnamed;

import java.util.ArrayDeque;

/** Sample chunks waiting for the track, with their total in frames. */
public final class SampleQueue {
    public final ArrayDeque<short[]> chunks = new ArrayDeque<>();
    public final int sampleRate;
    public final int channels;
    public int queuedFrames;

    public SampleQueue(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
    }
}
