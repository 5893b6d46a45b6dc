package unnamed;

import kotlin.Unit;

/**
 * The connect flow's actions on the session model: 0 back (cancels the connect), 1 "Back to Your
 * Macs", 2 "Scan again". The remote screen's dialog buttons: 11 pairs the same Mac again with the
 * 6-digit code; 10 and 13 (OK) and 12 ("Not now", the exit dialog's "Disconnect") end the session,
 * which returns to "Your Macs".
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
            case 2:
                session.show(AppScreen.SCAN);
                session.cancelConnect();
                break;
            case 11:
                session.pairAgainWithCode();
                break;
            default:
                session.disconnect();
                break;
        }
        return Unit.INSTANCE;
    }
}
