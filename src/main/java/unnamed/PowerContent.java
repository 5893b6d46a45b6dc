package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The Mac controls' "System" grid: one tile per system action (codes 10 to 16). */
public final class PowerContent implements Function3 {
    static final String[] LABELS = {"Mission Control", "Spotlight", "Show desktop", "Launchpad", "App Exposé", "Notification Center", "Screenshot"};
    static IconImage icon;

    public final boolean withHaptics;
    public final HapticFeedback haptics;
    public final Function1 onKeyEvent;

    public PowerContent(boolean withHaptics, HapticFeedback haptics, Function1 onKeyEvent) {
        this.withHaptics = withHaptics;
        this.haptics = haptics;
        this.onKeyEvent = onKeyEvent;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (icon == null) {
            icon = PlaceholderIcons.of("Placeholder.System", 0xff5c6bc0L, 4f, 5f, 20f, 5f, 20f, 16f, 14f, 16f, 14f, 19f, 10f, 19f, 10f, 16f, 4f, 16f);
        }
        for (int i = 0; i < LABELS.length; i++) {
            SystemControlScreens.ControlTile(icon, LABELS[i], IdentityModifier.INSTANCE, false, false,
                    new SystemKeyAction(withHaptics, haptics, onKeyEvent, (byte) (10 + i)), composer, 48, 24);
        }
        return Unit.INSTANCE;
    }
}
