package unnamed;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The keyboard's latched modifier keys. A LATCHED modifier applies to the next key or command and
 * then goes OFF; a LOCKED one stays until it is turned off.
 */
public final class ModifierLatch {
    public final EnumMap<KeyModifier, LatchState> modifierStates = new EnumMap<>(KeyModifier.class);

    public ModifierLatch() {
        for (KeyModifier modifier : KeyModifier.values()) {
            modifierStates.put(modifier, LatchState.OFF);
        }
    }

    /** The modifiers that are latched or locked, in key order. */
    public final Set<KeyModifier> activeModifiers() {
        LinkedHashSet<KeyModifier> active = new LinkedHashSet<>();
        for (Map.Entry<KeyModifier, LatchState> entry : modifierStates.entrySet()) {
            if (entry.getValue() != LatchState.OFF) {
                active.add(entry.getKey());
            }
        }
        return active;
    }

    /** Releases the modifiers latched for one key. */
    public final void onKeySent() {
        for (Map.Entry<KeyModifier, LatchState> entry : modifierStates.entrySet()) {
            if (entry.getValue() == LatchState.LATCHED) {
                entry.setValue(LatchState.OFF);
            }
        }
    }

    /** A command uses up the latched modifiers as a key does. */
    public final void onCommandSent() {
        onKeySent();
    }
}
