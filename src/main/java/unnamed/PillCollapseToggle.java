package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Saves the controls pill collapsed ("Hide controls") or expanded (kind 4). */
public final class PillCollapseToggle implements Function1 {
    public final boolean landscape;
    public final SessionHolder session;
    public final MutableState keyboard;
    public final byte kind;

    public PillCollapseToggle(boolean landscape, SessionHolder session, MutableState keyboard, byte kind) {
        this.landscape = landscape;
        this.session = session;
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collapsed) {
        session.settings.prefs.updateSettings(s -> SettingsChange.pill((Settings) s, landscape, null, null, (Boolean) collapsed));
        return Unit.INSTANCE;
    }
}
