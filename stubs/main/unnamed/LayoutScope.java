// Stands in for the receivers of slot content (RowScope, ColumnScope, BoxScope,
// AnimatedVisibilityScope, AnimatedContentScope, PagerScope, LazyItemScope): one object, since their members here
// are static (AlignModifier.align, WeightModifier).
package unnamed;

public final class LayoutScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }
}
