package unnamed;

import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The Settings screen's Stream section: quality, frame rate and the stats overlay. */
public final class StreamSection implements Function3 {
    public final AppPrefs prefs;
    public final State settings;
    public final byte kind;

    public StreamSection(AppPrefs prefs, State settings, byte kind) {
        this.prefs = prefs;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Settings s = (Settings) settings.getValue();
        SettingsComposables.LabeledRow("Quality", "Lower quality keeps the picture smooth on a slow network",
                (kotlin.jvm.functions.Function2) (c1, ch) -> {
                    SettingsComposables.ListItems(List.of("Auto", "High", "Medium", "Low"), s.quality.ordinal(),
                            new SettingChangeHandler(prefs, (byte) 3), (Composer) c1, 0);
                    return Unit.INSTANCE;
                }, c, 6);
        SettingsComposables.Divider(0, c);
        SettingsComposables.LabeledRow("Frame rate", null, (kotlin.jvm.functions.Function2) (c1, ch) -> {
            SettingsComposables.ListItems(List.of("30 fps", "60 fps"), s.fps == 30 ? 0 : 1, new SettingChangeHandler(prefs, (byte) 9),
                    (Composer) c1, 0);
            return Unit.INSTANCE;
        }, c, 6);
        SettingsComposables.Divider(0, c);
        SettingsComposables.ToggleRow("Stats overlay", "Frame rate, round trip and bit rate over the picture", s.statsHud,
                new SettingChangeHandler(prefs, (byte) 2), c, 0);
        return Unit.INSTANCE;
    }
}
