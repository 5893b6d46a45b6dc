// Stands in for Compose UI's IntrinsicMeasureScope with its Density part.
package unnamed;

public interface IntrinsicMeasureScope {
    LayoutDirection getLayoutDirection();

    boolean isLookahead();

    int roundToPx(float dp);
}
