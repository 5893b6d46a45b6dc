package unnamed;

/** Stand-in for camera-pipe's StreamId value class: its text form. */
public final class StreamIds {
    public static String format(int streamId) {
        return "Stream-" + streamId;
    }
}
