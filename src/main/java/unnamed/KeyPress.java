package unnamed;

import android.view.HapticFeedbackConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard panel's taps: a shortcut row (invoked with its ShortcutEntry) or a key chip
 * (provide): keys go through the keyboard's handler with the latched modifiers, system actions to
 * the Mac, and a modifier chip steps its latch; with haptics on, each tap is felt.
 */
public final class KeyPress implements ValueProvider, Function1 {
    public final ViewerController controller;
    public final KeyEntry key;
    public final boolean haptics;
    public final HapticFeedback feedback;

    public KeyPress(ViewerController controller, KeyEntry key, boolean haptics, HapticFeedback feedback) {
        this.controller = controller;
        this.key = key;
        this.haptics = haptics;
        this.feedback = feedback;
    }

    @Override
    public final Object provide() {
        if (key instanceof ModifierKey) {
            ModifierLatch latch = controller.keyHandler.modifierLatch;
            KeyModifier modifier = ((ModifierKey) key).modifier;
            latch.modifierStates.put(modifier, LatchState.values()[(latch.modifierStates.get(modifier).ordinal() + 1) % 3]);
        } else {
            controller.keyHandler.executeCommand(((KeyShortcut) key).id, java.util.Collections.emptySet());
        }
        return tap();
    }

    @Override
    public final Object invoke(Object entry) {
        ClientMessage action = ((ShortcutEntry) entry).action;
        if (action instanceof KeyAction) {
            controller.keyHandler.executeCommand(((KeyAction) action).key, ((KeyAction) action).modifiers);
        } else {
            controller.connector.sendMessage(action);
        }
        return tap();
    }

    private Object tap() {
        if (haptics && feedback != null) {
            feedback.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
        }
        return Unit.INSTANCE;
    }
}
