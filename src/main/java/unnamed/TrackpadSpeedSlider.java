package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/** The "Trackpad speed" row's slider, 0.5× to 2.5×. */
public final class TrackpadSpeedSlider implements Function2 {
    public final ColorScheme colors;
    public final State settings;
    public final AppPrefs prefs;
    public final byte kind;

    public TrackpadSpeedSlider(ColorScheme colors, State settings, AppPrefs prefs, byte kind) {
        this.colors = colors;
        this.settings = settings;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Sliders.slider(((Settings) settings.getValue()).trackpadSpeed, new SettingChangeHandler(prefs, (byte) 4), null, false,
                RangesKt.rangeTo(0.5F, 2.5F), 0, null, null, (Composer) composer, 0, 76);
        return Unit.INSTANCE;
    }
}
