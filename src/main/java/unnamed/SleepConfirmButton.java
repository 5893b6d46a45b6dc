/*
 * A composable slot for a dialog's confirm button: when its group is not skipped, it emits a text
 * button whose label reads "Sleep" in the theme's error colour, and whose click first clears the
 * dialog state and then sends the Sleep system shortcut through SystemControlScreens.sendKey.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The "Sleep Mac" dialog's confirm button: puts the Mac to sleep and closes the dialog. */
public final class SleepConfirmButton implements Function2 {
    public final Function1 onKeyEvent;
    public final HapticFeedback haptics;
    public final MutableState dialog;
    public final boolean withHaptics;

    public SleepConfirmButton(Function1 onKeyEvent, HapticFeedback haptics, MutableState dialog, boolean withHaptics) {
        this.onKeyEvent = onKeyEvent;
        this.haptics = haptics;
        this.dialog = dialog;
        this.withHaptics = withHaptics;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // The composer gets bit 0 of the changed flags and whether the low two bits differ from 2;
        // when it declines, the whole group is skipped.
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextButtons.textButton(() -> {
            // The dialog state is cleared before the key is sent; withHaptics and haptics pass to
            // sendKey as they are.
            dialog.setValue(Boolean.FALSE);
            SystemControlScreens.sendKey(withHaptics, haptics, onKeyEvent, new SystemAction(SystemShortcut.SLEEP));
            return Unit.INSTANCE;
        }, null, false, null, null, null, (kotlin.jvm.functions.Function3) (scope, c2, ch) -> {
            DialogSlots.text("Sleep", null, ((ColorScheme) ((Composer) c2).consume(ThemeDefaults.COLOR_SCHEME)).error, null, (Composer) c2);
            return Unit.INSTANCE;
        }, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
