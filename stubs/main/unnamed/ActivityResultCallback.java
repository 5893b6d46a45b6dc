// Stands in for the callback activity-compose registers: it calls the latest onResult, held in state.
package unnamed;

import androidx.compose.runtime.State;

public final class ActivityResultCallback {
    public final State state;

    public ActivityResultCallback(State state) {
        this.state = state;
    }
}
