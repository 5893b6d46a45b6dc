package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class QrCodeIcon {
    public static IconImage cached;

    private QrCodeIcon() {
    }
}
