/*
 * One callback for several settings controls. eventType, fixed at construction, picks which
 * setting an incoming value updates. invoke casts the value to that setting's type and hands prefs
 * a single update object. Types 0 to 2 take Booleans as switch updates, type 4 takes a Float
 * speed, and types 3, 5 to 7 and every other type take Integer choices.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingChangeHandler implements Function1 {
    public final AppPrefs prefs;
    public final byte eventType;

    public SettingChangeHandler(AppPrefs prefs, byte eventType) {
        this.eventType = eventType;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object value) {
        byte type = this.eventType;
        Unit unit = Unit.INSTANCE;
        AppPrefs prefs = this.prefs;
        // A value of the wrong boxed type throws ClassCastException. For example, type 4 needs a
        // Float, so a boxed Integer fails.
        switch (type) {
            case 0:
                boolean macSound = ((Boolean) value).booleanValue();
                // Each case passes its own fixed byte with the update, so two handlers of
                // different types never write the same setting.
                prefs.updateSettings(new SwitchSettingUpdate((byte) 5, macSound));
                return unit;
            case 1:
                boolean haptics = ((Boolean) value).booleanValue();
                prefs.updateSettings(new SwitchSettingUpdate((byte) 3, haptics));
                return unit;
            case 2:
                boolean statsHud = ((Boolean) value).booleanValue();
                prefs.updateSettings(new SwitchSettingUpdate((byte) 4, statsHud));
                return unit;
            case 3:
                int quality = ((Integer) value).intValue();
                prefs.updateSettings(new ChoiceSettingUpdate(quality, (byte) 8));
                return unit;
            case 4:
                float trackpadSpeed = ((Float) value).floatValue();
                prefs.updateSettings(new TrackpadSpeedUpdate(trackpadSpeed));
                return unit;
            case 5:
                int scrollDirection = ((Integer) value).intValue();
                prefs.updateSettings(new ChoiceSettingUpdate(scrollDirection, (byte) 10));
                return unit;
            case 6:
                int extendPreset = ((Integer) value).intValue();
                prefs.updateSettings(new ChoiceSettingUpdate(extendPreset, (byte) 11));
                return unit;
            case 7:
                int inputMode = ((Integer) value).intValue();
                prefs.updateSettings(new ChoiceSettingUpdate(inputMode, (byte) 7));
                return unit;
            // Every type outside 0 to 7, negative ones included, lands here and updates the
            // fpsChoice setting.
            default:
                int fpsChoice = ((Integer) value).intValue();
                prefs.updateSettings(new ChoiceSettingUpdate(fpsChoice, (byte) 9));
                return unit;
        }
    }
}
