/*
 * Carries out one pill button by its code. Codes 0 and 1 toggle the input mode and the keyboard
 * flag, and code 3 toggles Mac sound. Codes 2 and 4 to 7 open an overlay by setting panel. Any
 * other code opens the exit dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The controls pill's buttons by code (kind 7): 0 touch/trackpad, 1 keyboard, 2 displays, 3 Mac
 * sound, 4 stream quality, 5 Mac controls, 6 apps, 7 clipboard, 10 disconnect (the exit dialog).
 */
public final class ControlsToggle implements Function1 {
    public final ViewerController controller;
    public final MutableState keyboard;
    public final MutableState exitDialog;
    public final MutableState panel;
    public final byte kind;

    public ControlsToggle(ViewerController controller, MutableState keyboard, MutableState exitDialog, MutableState panel, byte kind) {
        this.controller = controller;
        this.keyboard = keyboard;
        this.exitDialog = exitDialog;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object code) {
        switch ((Integer) code) {
            case 0:
                // Flips between TOUCH and TRACKPAD; any mode other than TOUCH becomes TOUCH.
                controller.setInputMode(controller.getInputMode() == InputMode.TOUCH ? InputMode.TRACKPAD : InputMode.TOUCH);
                break;
            case 1:
                keyboard.setValue(!(Boolean) keyboard.getValue());
                break;
            case 2:
                panel.setValue(OverlayPanel.DISPLAYS);
                break;
            case 3: {
                // The new value is worked out once from the connector's current flag. It is
                // applied to the connector, then saved to the settings through updateSettings, so
                // both hold the same value.
                boolean on = !(Boolean) controller.connector.audioEnabled.getValue();
                controller.connector.setAudioEnabled(on);
                controller.session.settings.prefs.updateSettings(s -> SettingsChange.copy((Settings) s, null, -1, null, null, null, on));
                break;
            }
            case 4:
                panel.setValue(OverlayPanel.STREAM);
                break;
            case 5:
                panel.setValue(OverlayPanel.MAC_CONTROLS);
                break;
            case 6:
                panel.setValue(OverlayPanel.APPS);
                break;
            case 7:
                panel.setValue(OverlayPanel.CLIPBOARD);
                break;
            // Code 10 lands here, and so does any code not listed above, including 8 and 9.
            default:
                exitDialog.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
