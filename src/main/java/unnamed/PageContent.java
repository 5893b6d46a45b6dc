package unnamed;

/** One onboarding page: its title, body text and art. */
public final class PageContent {
    public final String title;
    public final String body;
    public final PageArt art;

    public PageContent(String title, String body, PageArt art) {
        this.title = title;
        this.body = body;
        this.art = art;
    }
}
