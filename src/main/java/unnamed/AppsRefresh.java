package unnamed;

import kotlin.Unit;

/** Asks the Mac for its apps (kind 3, run when the apps sheet opens). */
public final class AppsRefresh implements ValueProvider {
    public final ViewerController controller;
    public final byte kind;

    public AppsRefresh(ViewerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        controller.connector.sendMessage(AppsGetRequest.INSTANCE);
        return Unit.INSTANCE;
    }
}
