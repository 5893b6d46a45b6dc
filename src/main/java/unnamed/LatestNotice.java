package unnamed;

/** The notice this phone has put up on the Mac: its kind, text and id. */
public final class LatestNotice {
    public final String kind;
    public final String text;
    public final String notice;

    public LatestNotice(String kind, String text, String notice) {
        this.kind = kind;
        this.text = text;
        this.notice = notice;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LatestNotice && kind.equals(((LatestNotice) other).kind)
                && text.equals(((LatestNotice) other).text) && notice.equals(((LatestNotice) other).notice);
    }

    @Override
    public final int hashCode() {
        return (kind.hashCode() * 31 + text.hashCode()) * 31 + notice.hashCode();
    }
}
