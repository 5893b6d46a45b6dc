package unnamed;

/** A key chip of the keyboard panel: a modifier to latch (ModifierKey) or a key to send (KeyShortcut). */
public interface KeyEntry {
}
