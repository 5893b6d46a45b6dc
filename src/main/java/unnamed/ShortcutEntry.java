package unnamed;

/** One row of the shortcuts card: its label, the keys shown (e.g. "⌘C"), and the command it sends. */
public final class ShortcutEntry {
    public final String label;
    public final String keys;
    public final ClientMessage action;

    public ShortcutEntry(String label, String keys, ClientMessage action) {
        this.label = label;
        this.keys = keys;
        this.action = action;
    }
}
