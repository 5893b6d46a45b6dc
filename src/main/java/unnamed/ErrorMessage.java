package unnamed;

/** An error record: code and text. */
public final class ErrorMessage implements ServerMessage {
    public final String code;
    public final String msg;

    public ErrorMessage(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
