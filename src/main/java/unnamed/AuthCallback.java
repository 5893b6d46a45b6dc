package unnamed;

/** Told the 6-digit code when the Mac asks its user to approve this device. */
public interface AuthCallback {
    void onPairing(String sas);
}
