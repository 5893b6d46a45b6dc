package unnamed;

import kotlin.jvm.functions.Function1;

/** The trackpad speed changed. */
public final class TrackpadSpeedUpdate implements Function1 {
    public final float value;

    public TrackpadSpeedUpdate(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object old) {
        Settings s = (Settings) old;
        return new Settings(s.onboardingDone, s.defaultMode, s.quality, s.fps, s.haptics, s.statsHud, s.scrollDirection, value,
                s.pillX, s.pillY, s.pillLandscapeX, s.pillLandscapeY, s.pillCollapsed, s.extendPreset, s.extendSide, s.macSound);
    }
}
