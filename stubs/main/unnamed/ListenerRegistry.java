package unnamed;

import java.util.ArrayList;

/** Stand-in for Play services' Objects.ToStringHelper: "Name{key=value, …}". */
public final class ListenerRegistry {
    private final Object instance;
    private final ArrayList<String> pairs = new ArrayList<>();

    public ListenerRegistry(Object instance) {
        this.instance = instance;
    }

    public ListenerRegistry addPair(Object value, String name) {
        pairs.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", pairs) + "}";
    }
}
