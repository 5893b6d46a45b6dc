package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Stateless singleton: all instances are equal and share one fixed hash, so use INSTANCE.
 */
public final class AppsGetRequest implements ClientMessage {
    public static final AppsGetRequest INSTANCE = new AppsGetRequest();

    @Override
    public final JsonObject buildRequest() {
        LinkedHashMap params = new LinkedHashMap();
        // The params map starts empty; "t" is put into it and the same map is wrapped in the record.
        params.put("t", JsonElementKt.JsonPrimitive("apps_get"));
        return new JsonObject(params);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppsGetRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 702710900;
    }

    @Override
    public final String toString() {
        return "AppsGet";
    }
}
