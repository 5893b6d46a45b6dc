package unnamed;

import kotlin.Unit;

/** "Your Macs" header button (kind 5): opens Settings. */
public final class ScreenLambdas implements ValueProvider {
    public final SessionModel state;
    public final byte kind;

    public ScreenLambdas(SessionModel state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        state.show(AppScreen.SETTINGS);
        return Unit.INSTANCE;
    }
}
