package unnamed;

/** The Mac's clipboard text. */
public final class ClipboardMessage implements ServerMessage {
    public final String text;

    public ClipboardMessage(String text) {
        this.text = text;
    }
}
