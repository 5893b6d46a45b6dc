package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A saved session setting, chosen by the kind byte: 1 the extended display's size preset, 2 the stats row. */
public final class SessionCallback implements Function1 {
    public final SessionHolder session;
    public final byte kind;

    public SessionCallback(SessionHolder session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 1) {
            session.settings.prefs.updateSettings(s -> SettingsChange.copy((Settings) s, null, -1, null, (ExtendPreset) value, null, null));
        } else {
            session.settings.prefs.updateSettings(s -> SettingsChange.copy((Settings) s, null, -1, (Boolean) value, null, null, null));
            session.settings.update(s -> copy(s, null, -1, (Boolean) value));
        }
        return Unit.INSTANCE;
    }

    /** The view state with a new quality, frame rate or stats flag (null or -1 keeps the old one). */
    public static ViewerState copy(ViewerState s, StreamQuality quality, int frameRate, Boolean showStats) {
        return new ViewerState(s.zoomLevel, s.panOffset, s.pointerMode, s.syncEnabled, showStats != null ? showStats : s.showStats, s.controlsPinned,
                s.landscapeControlSize, s.portraitControlSize, s.landscapeControlOpacity, s.portraitControlOpacity, s.hapticsEnabled,
                quality != null ? quality : s.quality, frameRate >= 0 ? frameRate : s.frameRate, s.scrollMode);
    }
}
