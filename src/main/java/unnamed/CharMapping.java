package unnamed;

/** The Mac key that types a character, and whether it needs SHIFT. */
public final class CharMapping {
    public final String key;
    public final boolean shift;

    public CharMapping(String key, boolean shift) {
        this.key = key;
        this.shift = shift;
    }
}
