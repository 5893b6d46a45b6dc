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

    public ResultDispatcher(int i, float f, DragState owner) {
        this.listener = owner;
        this.key = SnapshotIntStateKt.mutableIntStateOf(i);
        this.pending = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.registry = new NearestRangeState(i, 30, 100);
    }
}
