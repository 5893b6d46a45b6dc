package unnamed;

import java.util.Map;

/**
 * Keeps its key fixed and caches the key's slot index, finding it again when entries in the map
 * move.
 */
public final class IndexedMapEntry extends do3 {
    public final kp3 map;
    public final Object key;
    public int index;

    public IndexedMapEntry(kp3 map, int initialIndex) {
        super(0);
        this.map = map;
        this.key = map.b()[initialIndex];
        this.index = initialIndex;
    }

    public final void refreshIndex() {
        int current = this.index;
        Object entryKey = this.key;
        kp3 owner = this.map;
        // The cached index is used only while it is in range and still holds this key. Otherwise
        // it is looked up again, which gives -1 once the key is gone.
        if (current == -1 || current >= owner.size() || !hk4.b(entryKey, owner.b()[this.index])) {
            this.index = owner.h(entryKey);
        }

    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.d();
        Object result;
        // When map.d() returns a Map, reads and writes go to it and the index is ignored.
        if (delegate != null) {
            result = delegate.get(this.key);
        } else {
            this.refreshIndex();
            int current = this.index;
            if (current == -1) {
                result = null;
            } else {
                result = this.map.c()[current];
            }
        }

        return result;
    }

    @Override
    public final Object setValue(Object newValue) {
        Map delegate = this.map.d();
        Object entryKey = this.key;
        Object previous;
        if (delegate != null) {
            previous = delegate.put(entryKey, newValue);
        } else {
            this.refreshIndex();
            int current = this.index;
            // If the key has been removed, setValue inserts it again and reports null as the
            // previous value.
            if (current == -1) {
                this.map.put(entryKey, newValue);
                previous = null;
            } else {
                Object old = this.map.c()[current];
                this.map.c()[this.index] = newValue;
                previous = old;
            }
        }

        return previous;
    }
}
