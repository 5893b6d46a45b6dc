// Stands in for the callback activity-compose registers: it calls the latest onResult, held in state.
package unnamed;

import androidx.compose.runtime.State;

public final class StateHolder2 {
    public final State state;

    public StateHolder2(State state) {
        this.state = state;
    }
}
