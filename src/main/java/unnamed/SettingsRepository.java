/*
 * Holds the viewer state in a MutableStateFlow, seeded once from the saved settings and changed
 * atomically through update.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The remote screen's view state (ViewerState), started from the saved settings (prefs). */
public final class SettingsRepository {
    public final AppPrefs prefs;
    public final MutableStateFlow state;

    public SettingsRepository(AppPrefs prefs) {
        this.prefs = prefs;
        this.state = StateFlowKt.MutableStateFlow(ViewerState.from((Settings) prefs.state.getValue()));
    }

    public void update(Function1<ViewerState, ViewerState> transform) {
        Object current;
        // This loops until compareAndSet succeeds against the value that transform saw, so
        // transform may run several times and must have no side effects.
        while (!state.compareAndSet(current = state.getValue(), transform.invoke((ViewerState) current))) {
        }
    }
}
