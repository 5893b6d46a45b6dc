package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a changed setting value into a settings event. eventType selects both the expected value
 * type and the event code.
 */
public final class SettingChangeHandler implements Function1 {
    public final AppPrefs eventSink;
    public final byte eventType;

    public SettingChangeHandler(AppPrefs appPrefs, byte b) {
        this.eventType = b;
        this.eventSink = appPrefs;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.eventType;
        Unit unit = Unit.INSTANCE;
        AppPrefs appPrefs = this.eventSink;
        // Cases 0–2 expect Boolean, 4 expects Float and the rest Integer; any other type throws
        // ClassCastException. Every eventType outside 0–7, negatives included, takes the default.
        switch (b) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                appPrefs.updateSettings(new BoolEvent((byte) 5, zBooleanValue));
                return unit;
            case 1:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                appPrefs.updateSettings(new BoolEvent((byte) 3, zBooleanValue2));
                return unit;
            case 2:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                appPrefs.updateSettings(new BoolEvent((byte) 4, zBooleanValue3));
                return unit;
            case 3:
                int iIntValue = ((Integer) obj).intValue();
                appPrefs.updateSettings(new IntEvent(iIntValue, (byte) 8));
                return unit;
            case 4:
                float fFloatValue = ((Float) obj).floatValue();
                appPrefs.updateSettings(new FloatEvent(fFloatValue));
                return unit;
            case 5:
                int iIntValue2 = ((Integer) obj).intValue();
                appPrefs.updateSettings(new IntEvent(iIntValue2, (byte) 10));
                return unit;
            case 6:
                int iIntValue3 = ((Integer) obj).intValue();
                appPrefs.updateSettings(new IntEvent(iIntValue3, (byte) 11));
                return unit;
            case 7:
                int iIntValue4 = ((Integer) obj).intValue();
                appPrefs.updateSettings(new IntEvent(iIntValue4, (byte) 7));
                return unit;
            default:
                int iIntValue5 = ((Integer) obj).intValue();
                appPrefs.updateSettings(new IntEvent(iIntValue5, (byte) 9));
                return unit;
        }
    }
}
