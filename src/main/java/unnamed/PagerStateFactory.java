package unnamed;

/** Makes the onboarding pager's state: first page, no offset, the page count from source. */
public final class PagerStateFactory implements ValueProvider {
    public final ValueProvider source;
    public final byte kind;

    public PagerStateFactory(ValueProvider source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        return new PagerState(0, 0.0F, source);
    }
}
