package unnamed;

/** What the failure screen shows for one failure: icon, its tint, title and body. */
public final class ErrorContent {
    public final IconImage icon;
    public final long tint;
    public final String title;
    public final String body;

    public ErrorContent(IconImage icon, long tint, String title, String body) {
        this.icon = icon;
        this.tint = tint;
        this.title = title;
        this.body = body;
    }
}
