package unnamed;

/** The Mac refused this device: reason (denied, busy, license, …) and its text. */
public final class AuthFailMessage implements ServerMessage {
    public final String reason;
    public final String msg;

    public AuthFailMessage(String reason, String msg) {
        this.reason = reason;
        this.msg = msg;
    }
}
