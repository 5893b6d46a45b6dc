package unnamed;

import java.util.HashMap;
import java.util.function.Function;

/** Stand-in for ML Kit's LazyInstanceMap: one instance per key, made on first use. */
public final class LazyInstanceMap {
    private final HashMap<Object, Object> instances = new HashMap<>();
    private final Function<Object, Object> create;

    public LazyInstanceMap(Function<Object, Object> create) {
        this.create = create;
    }

    public synchronized Object get(Object key) {
        return instances.computeIfAbsent(key, create);
    }
}
