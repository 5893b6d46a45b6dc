package unnamed;

import kotlin.Unit;

/** Clicks on the session model: 4 opens Settings, 10 "Show the introduction again". */
public final class SessionClick implements ValueProvider {
    public final SessionModel session;
    public final byte kind;

    public SessionClick(SessionModel session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        if (kind == 10) {
            session.setOnboardingDone(false);
        } else {
            session.show(AppScreen.SETTINGS);
        }
        return Unit.INSTANCE;
    }
}
