package unnamed;

import java.util.List;

/** The onboarding pager's page count: the number of pages. */
public final class PageSource implements ValueProvider {
    public final List pages;
    public final byte kind;

    public PageSource(List pages, byte kind) {
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        return pages.size();
    }
}
