package unnamed;

/** Answer to a ping: t1 is the ping's own time, echoed; t2 the Mac's clock. */
public final class PongMessage implements ServerMessage {
    public final long t1;
    public final long t2;

    public PongMessage(long t1, long t2) {
        this.t1 = t1;
        this.t2 = t2;
    }
}
