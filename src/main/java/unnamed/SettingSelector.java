/*
 * Renders the choice list for one Controls setting. On each invoke it reads the current Settings
 * from the State and passes the selected index and a SettingChangeHandler bound to the prefs.
 */
package unnamed;

import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A Controls row's choices (ComposeLambda's 3-argument SettingChangeHandler): 0 default mode, 1 scroll direction. */
public final class SettingSelector implements Function2 {
    public final AppPrefs controller;
    public final State settings;
    public final byte kind;

    public SettingSelector(AppPrefs controller, State settings, byte kind) {
        this.controller = controller;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Settings s = (Settings) settings.getValue();
        // Every kind other than 0 shows the scroll direction.
        if (kind == 0) {
            // The selected index is the enum's ordinal, so this list must follow InputMode's
            // declaration order.
            SettingsComposables.ListItems(List.of("Touch", "Trackpad"), s.defaultMode.ordinal(), new SettingChangeHandler(controller, (byte) 7),
                    (Composer) composer, 0);
        } else {
            // Natural and Reversed match ScrollDirection's ordinals 0 and 1. Handler kind 5 here
            // and kind 7 above choose which setting the handler writes.
            SettingsComposables.ListItems(List.of("Natural", "Reversed"), s.scrollDirection.ordinal(),
                    new SettingChangeHandler(controller, (byte) 5), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
