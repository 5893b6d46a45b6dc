// Stands in for the library state whose ticks TypedTask kind 28 sets (a write that invalidates readers).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TickState {
    public MutableState ticks;
}
