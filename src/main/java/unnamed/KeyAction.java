/*
 * Serializes a key press into a JSON record; the modifier set is only tested for membership, so
 * the emitted modifier order follows the KeyModifier declaration order rather than the set's own
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Presses a Mac key (a name from MacKeyboardView.KEY_NAMES, e.g. "c", "return", "f3") with the
 * given modifiers: {"t":"key","key":"c","modifiers":["cmd"]}.
 */
public final class KeyAction implements ClientMessage {
    public final String key;
    public final Set modifiers;

    public KeyAction(String key, Set modifiers) {
        this.key = key;
        this.modifiers = modifiers;
    }

    @Override
    public final JsonObject buildRequest() {
        ArrayList names = new ArrayList<>();
        // Walking the enum instead of the set fixes the order, e.g. {SHIFT, CMD} becomes
        // ["cmd","shift"].
        for (KeyModifier modifier : KeyModifier.values()) {
            if (modifiers.contains(modifier)) {
                names.add(JsonElementKt.JsonPrimitive(modifier.name().toLowerCase(Locale.ROOT)));
            }
        }
        // LinkedHashMap keeps t, key and modifiers in insertion order in the emitted object.
        LinkedHashMap params = new LinkedHashMap();
        params.put("t", JsonElementKt.JsonPrimitive("key"));
        params.put("key", JsonElementKt.JsonPrimitive(key));
        params.put("modifiers", new JsonArray(names));
        return new JsonObject(params);
    }
}
