// Stands in for Compose foundation's LazyLayoutNearestRangeState (first visible item, sliding window
// size, extra items); only its constructor is used.
package unnamed;

public final class NearestRangeState {
    public final int firstVisibleItem, slidingWindowSize, extraItemCount;

    public NearestRangeState(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
    }
}
