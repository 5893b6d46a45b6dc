package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class ErrorOutlineIcon {
    public static IconImage cached;

    private ErrorOutlineIcon() {
    }
}
