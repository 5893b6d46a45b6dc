package unnamed;

/** A key chip: the Mac key name it sends, its symbol or icon, and its description. */
public final class KeyShortcut implements KeyEntry {
    public final String id;
    public final String symbol;
    public final IconImage icon;
    public final String description;

    /** mask marks the defaulted argument (2 the symbol, 4 the icon), which is passed as null. */
    public KeyShortcut(String id, String symbol, IconImage icon, String description, int mask) {
        this.id = id;
        this.symbol = symbol;
        this.icon = icon;
        this.description = description;
    }
}
