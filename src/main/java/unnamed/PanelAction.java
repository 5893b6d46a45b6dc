package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A choice that closes its sheet: kind 0 brings an app to the front, kind 1 streams a display
 * (by id).
 */
public final class PanelAction implements Function1 {
    public final ViewerController controller;
    public final MutableState panel;
    public final byte kind;

    public PanelAction(ViewerController controller, MutableState panel, byte kind) {
        this.controller = controller;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            controller.connector.sendMessage(new AppRequest(((AppInfo) value).pid, "activate"));
        } else {
            controller.connector.sendMessage(new DisplayRequest((Long) value, null, 0, 0, null, null));
        }
        panel.setValue(null);
        return Unit.INSTANCE;
    }
}
