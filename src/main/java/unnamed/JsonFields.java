/*
 * Every getter first narrows the field through primitive, then checks isString, so a quoted "5" is
 * not read as a Long and an unquoted 5 is not read as a String.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Typed reads of record fields; a missing, null or mistyped field gives null. */
public final class JsonFields {
    private JsonFields() {
    }

    /**
     * JsonNull is itself a JsonPrimitive, so it has to be excluded by hand; arrays, objects and
     * absent keys fail the instanceof test.
     */
    private static JsonPrimitive primitive(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value instanceof JsonPrimitive && !(value instanceof JsonNull) ? (JsonPrimitive) value : null;
    }

    public static String getString(JsonObject record, String key) {
        JsonPrimitive value = primitive(record, key);
        return value != null && value.isString() ? value.getContent() : null;
    }

    public static Long getLong(JsonObject record, String key) {
        JsonPrimitive value = primitive(record, key);
        // getLongOrNull gives null for content that is not a whole number, such as 2.5; getDouble
        // and getBoolean likewise need an unquoted number or boolean.
        return value != null && !value.isString() ? JsonElementKt.getLongOrNull(value) : null;
    }

    public static Double getDouble(JsonObject record, String key) {
        JsonPrimitive value = primitive(record, key);
        return value != null && !value.isString() ? JsonElementKt.getDoubleOrNull(value) : null;
    }

    public static Boolean getBoolean(JsonObject record, String key) {
        JsonPrimitive value = primitive(record, key);
        return value != null && !value.isString() ? JsonElementKt.getBooleanOrNull(value) : null;
    }
}
