package unnamed;

/** The Mac asks its user to approve this device; both sides show code. */
public final class ConfirmCodeState implements ConnectionState {
    public final String code;
    public final String macName;

    public ConfirmCodeState(String code, String macName) {
        this.code = code;
        this.macName = macName;
    }

    @Override
    public final String toString() {
        return "ConfirmCode(" + code + ", " + macName + ")";
    }
}
