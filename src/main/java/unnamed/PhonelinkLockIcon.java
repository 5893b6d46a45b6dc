package unnamed;

/** Holds the icon that its screen builds on first use. */
public final class PhonelinkLockIcon {
    public static IconImage cached;

    private PhonelinkLockIcon() {
    }
}
