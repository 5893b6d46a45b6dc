package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** A command this app sends to the Mac as one JSON text record. */
public interface ClientMessage {
    JsonObject buildRequest();

    /** {"t": type, key1: value1, …}; values are strings, numbers or booleans. */
    static JsonObject record(String type, Object... fields) {
        LinkedHashMap<String, kotlinx.serialization.json.JsonElement> map = new LinkedHashMap<>();
        map.put("t", JsonElementKt.JsonPrimitive(type));
        for (int i = 0; i < fields.length; i += 2) {
            Object value = fields[i + 1];
            map.put((String) fields[i], value instanceof Number ? JsonElementKt.JsonPrimitive((Number) value)
                    : value instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) value)
                    : JsonElementKt.JsonPrimitive((String) value));
        }
        return new JsonObject(map);
    }
}
