package unnamed;

/** The Mac's licence: status "trial" or "expired", and the trial days left. */
public final class LicenseInfo {
    public final String status;
    public final Integer daysLeft;

    public LicenseInfo(String status, Integer daysLeft) {
        this.status = status;
        this.daysLeft = daysLeft;
    }
}
