/*
 * Holds paging state for a PagerState owner, which is stored in listener. The current page is kept
 * as a snapshot int state, and the page offset fraction as a snapshot float state. A
 * NearestRangeState is built from the current page with 30 and 100. lastValue and closed start at
 * null and false.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ResultDispatcher {
    public final Object listener;
    public final Object key;
    public Object pending;
    public final Object registry;
    public Object lastValue;
    public boolean closed;

    public ResultDispatcher(int currentPage, float currentPageOffsetFraction, PagerState owner) {
        this.listener = owner;
        this.key = SnapshotIntStateKt.mutableIntStateOf(currentPage);
        this.pending = PrimitiveSnapshotStateKt.mutableFloatStateOf(currentPageOffsetFraction);
        this.registry = new NearestRangeState(currentPage, 30, 100);
    }
}
