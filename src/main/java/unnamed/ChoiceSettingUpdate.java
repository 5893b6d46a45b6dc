package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A choice setting changed, value being the chosen option's index: code 7 default mode, 8 quality,
 * 9 frame rate (0 is 30 fps, else 60), 10 scroll direction, 11 extend preset (SettingChangeHandler
 * tags 7, 3, other, 5, 6).
 */
public final class ChoiceSettingUpdate implements Function1 {
    public final int value;
    public final byte code;

    public ChoiceSettingUpdate(int value, byte code) {
        this.value = value;
        this.code = code;
    }

    @Override
    public final Object invoke(Object old) {
        Settings s = (Settings) old;
        int v = value;
        return new Settings(s.onboardingDone, code == 7 ? InputMode.values()[v] : s.defaultMode,
                code == 8 ? StreamQuality.ENTRIES.get(v) : s.quality, code == 9 ? (v == 0 ? 30 : 60) : s.fps, s.haptics, s.statsHud,
                code == 10 ? ScrollDirection.values()[v] : s.scrollDirection, s.trackpadSpeed, s.pillX, s.pillY, s.pillLandscapeX,
                s.pillLandscapeY, s.pillCollapsed, code == 11 ? ExtendPreset.ENTRIES.get(v) : s.extendPreset, s.extendSide, s.macSound);
    }
}
