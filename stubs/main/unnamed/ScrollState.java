// Stands in for Compose foundation's ScrollState: the scroll offset in pixels and its maximum.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollState {
    private final MutableState<Integer> value = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    public int maxValue;

    public int getValue() {
        return value.getValue();
    }

    /** Scrolls by delta pixels within 0..maxValue; returns the part used. */
    public int scrollBy(int delta) {
        int old = getValue();
        int next = Math.max(0, Math.min(maxValue, old + delta));
        value.setValue(next);
        return next - old;
    }
}
