package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "Extend" on or off: the Mac adds (or removes) a virtual display of the phone's screen size
 * (containerSize packs width and height), at the saved preset and side; closes the sheet.
 */
public final class DisplaySelect implements Function1 {
    public final ViewerController controller;
    public final long containerSize;
    public final Object viewState;
    public final MutableState panel;

    public DisplaySelect(ViewerController controller, long containerSize, Object viewState, MutableState panel) {
        this.controller = controller;
        this.containerSize = containerSize;
        this.viewState = viewState;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object on) {
        Settings settings = (Settings) controller.session.settings.prefs.state.getValue();
        controller.connector.sendMessage(new DisplayRequest(0L, (Boolean) on, (int) (containerSize >> 32), (int) containerSize, settings.extendPreset, settings.extendSide));
        panel.setValue(null);
        return Unit.INSTANCE;
    }
}
