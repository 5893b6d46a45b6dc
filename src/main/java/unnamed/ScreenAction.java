package unnamed;

import kotlin.Unit;

/**
 * The remote screen's dialog buttons: 11 pairs the same Mac again with the 6-digit code; the others
 * (10 and 13 OK, 12 "Not now", the exit dialog's confirm) end the session, which returns to "Your Macs".
 */
public final class ScreenAction implements ValueProvider {
    public final SessionModel model;
    public final byte tag;

    public ScreenAction(SessionModel model, byte tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final Object provide() {
        if (tag == 11) {
            model.pairAgainWithCode();
        } else {
            model.disconnect();
        }
        return Unit.INSTANCE;
    }
}
