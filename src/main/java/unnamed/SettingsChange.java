package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Saves where the controls pill was dragged to (x and y as fractions of the screen), for the
 * orientation it was dragged in (kind 1).
 */
public final class SettingsChange implements Function2 {
    public final byte kind;
    public final SessionHolder session;
    public final boolean landscape;

    public SettingsChange(byte kind, SessionHolder session, boolean landscape) {
        this.kind = kind;
        this.session = session;
        this.landscape = landscape;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        session.settings.prefs.updateSettings(s -> pill((Settings) s, landscape, (Float) x, (Float) y, null));
        return Unit.INSTANCE;
    }

    /** The saved pill position for this orientation (an Offset of fractions). */
    public long position() {
        Settings s = (Settings) session.settings.prefs.state.getValue();
        return Offsets.of(landscape ? s.pillLandscapeX : s.pillX, landscape ? s.pillLandscapeY : s.pillY);
    }

    /** Whether the pill was left collapsed. */
    public boolean collapsed() {
        return ((Settings) session.settings.prefs.state.getValue()).pillCollapsed;
    }

    /** The settings with a new pill position (null keeps it) or collapsed flag (null keeps it). */
    public static Settings pill(Settings s, boolean landscape, Float x, Float y, Boolean collapsed) {
        return new Settings(s.onboardingDone, s.defaultMode, s.quality, s.fps, s.haptics, s.statsHud, s.scrollDirection, s.trackpadSpeed,
                x != null && !landscape ? x : s.pillX, y != null && !landscape ? y : s.pillY, x != null && landscape ? x : s.pillLandscapeX,
                y != null && landscape ? y : s.pillLandscapeY, collapsed != null ? collapsed : s.pillCollapsed, s.extendPreset, s.extendSide, s.macSound);
    }

    /** The settings with the given stream and display choices (null or -1 keeps the old value). */
    public static Settings copy(Settings s, StreamQuality quality, int fps, Boolean statsHud, ExtendPreset preset, DisplaySide side, Boolean macSound) {
        return new Settings(s.onboardingDone, s.defaultMode, quality != null ? quality : s.quality, fps >= 0 ? fps : s.fps, s.haptics,
                statsHud != null ? statsHud : s.statsHud, s.scrollDirection, s.trackpadSpeed, s.pillX, s.pillY, s.pillLandscapeX, s.pillLandscapeY,
                s.pillCollapsed, preset != null ? preset : s.extendPreset, side != null ? side : s.extendSide, macSound != null ? macSound : s.macSound);
    }
}
