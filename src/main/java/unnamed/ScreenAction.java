package unnamed;

import kotlin.Unit;

/**
 * The connect flow's actions on the session model: 0 back (cancels the connect), 1 "Back to Your
 * Macs", 2 "Scan again".
 */
public final class ScreenAction implements ValueProvider {
    public final Object model;
    public final byte kind;

    public ScreenAction(Object model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        SessionModel session = (SessionModel) this.model;
        switch (this.kind) {
            case 0:
                session.cancelConnect();
                break;
            case 1:
                session.show(AppScreen.LIST);
                session.cancelConnect();
                break;
            default:
                session.show(AppScreen.SCAN);
                session.cancelConnect();
                break;
        }
        return Unit.INSTANCE;
    }
}
