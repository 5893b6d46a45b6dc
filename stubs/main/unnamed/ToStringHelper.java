/*
 * Joins the added name=value pairs after the instance's simple class name.
 */
package unnamed;

import java.util.ArrayList;

/** Stand-in for Play services' Objects.ToStringHelper: "Name{key=value, …}". */
public final class ToStringHelper {
    private final Object instance;
    private final ArrayList<String> pairs = new ArrayList<>();

    public ToStringHelper(Object instance) {
        this.instance = instance;
    }

    public ToStringHelper addPair(Object value, String name) {
        pairs.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", pairs) + "}";
    }
}
