package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class PhonelinkEraseIcon {
    public static IconImage cached;

    private PhonelinkEraseIcon() {
    }
}
