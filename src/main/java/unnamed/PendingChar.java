package unnamed;

/** A character from a long-pressed key, held until the IME commits it or dueTime (uptime ms) passes. */
public final class PendingChar {
    public final String text;
    public final long dueTime;

    public PendingChar(String text, long dueTime) {
        this.text = text;
        this.dueTime = dueTime;
    }
}
