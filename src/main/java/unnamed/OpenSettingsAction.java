package unnamed;

import kotlin.Unit;

/** "Your Macs" header button (kind 5): opens Settings. */
public final class OpenSettingsAction implements ValueProvider {
    public final SessionModel model;
    public final byte kind;

    public OpenSettingsAction(SessionModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        model.show(AppScreen.SETTINGS);
        return Unit.INSTANCE;
    }
}
