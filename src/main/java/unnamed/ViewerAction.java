package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The remote screen's sheet actions on the controller, chosen by the kind byte: 6 sends a Mac
 * controls key, 7 and 8 resize and move an app's front window.
 */
public final class ViewerAction implements Function1 {
    public final ViewerController controller;
    public final byte kind;

    public ViewerAction(ViewerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 6:
                controller.connector.sendMessage((ClientMessage) value);
                break;
            case 7:
                controller.connector.sendMessage(new AppRequest(((AppInfo) value).pid, "resize"));
                break;
            default:
                controller.connector.sendMessage(new AppRequest(((AppInfo) value).pid, "move"));
                break;
        }
        return Unit.INSTANCE;
    }
}
