package unnamed;

import kotlin.jvm.functions.Function1;

/** A switch setting changed: code 3 haptics, 4 stats HUD, 5 Mac sound (SettingChangeHandler tags 1, 2, 0). */
public final class SwitchSettingUpdate implements Function1 {
    public final byte code;
    public final boolean value;

    public SwitchSettingUpdate(byte code, boolean value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public final Object invoke(Object old) {
        Settings s = (Settings) old;
        boolean v = value;
        return new Settings(s.onboardingDone, s.defaultMode, s.quality, s.fps, code == 3 ? v : s.haptics, code == 4 ? v : s.statsHud,
                s.scrollDirection, s.trackpadSpeed, s.pillX, s.pillY, s.pillLandscapeX, s.pillLandscapeY, s.pillCollapsed,
                s.extendPreset, s.extendSide, code == 5 ? v : s.macSound);
    }
}
