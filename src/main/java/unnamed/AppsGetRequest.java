package unnamed;

import java.util.LinkedHashMap;

/**
 * Stateless singleton: all instances are equal and share one fixed hash, so use INSTANCE.
 */
public final class AppsGetRequest implements InputAction {
    public static final AppsGetRequest INSTANCE = new AppsGetRequest();

    @Override
    public final Request buildRequest() {
        LinkedHashMap params = new LinkedHashMap();
        // The params map starts empty; the same map is passed to the call and then wrapped in the
        // Request.
        ApiResponse response = (ApiResponse) Compat.invoke("apps_get", params, "t");
        return new Request(params);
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
