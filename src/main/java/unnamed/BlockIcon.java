package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class BlockIcon {
    public static IconImage cached;

    private BlockIcon() {
    }
}
