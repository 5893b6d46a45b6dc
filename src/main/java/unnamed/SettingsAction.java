package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Settings screen actions: 9 back and 11 the back button (to Your Macs); 0 the haptics switch. */
public final class SettingsAction implements ValueProvider, Function1 {
    public final Object target;
    public final byte kind;

    public SettingsAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        ((SessionModel) target).show(AppScreen.LIST);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        ((AppPrefs) target).updateSettings(new SwitchSettingUpdate((byte) 3, (Boolean) value));
        return Unit.INSTANCE;
    }
}
