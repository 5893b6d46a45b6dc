package unnamed;

/**
 * Holds one source value; the reference is fixed at construction.
 */
public final class SourceHolder
{
    public final SourceValue source;

    public SourceHolder(final SourceValue source) {
        this.source = source;
    }
}
