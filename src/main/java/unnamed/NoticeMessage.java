package unnamed;

/** A notice from the Mac (level "info", "warn", …, a code such as a missing permission, and its text). */
public final class NoticeMessage implements ServerMessage {
    public final String level;
    public final String code;
    public final String msg;

    public NoticeMessage(String level, String code, String msg) {
        this.level = level;
        this.code = code;
        this.msg = msg;
    }
}
