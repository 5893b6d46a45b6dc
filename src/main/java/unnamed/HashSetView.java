/*
 * Exposes a MutableScatterSet through java.util.Set. Single-element calls forward directly, and
 * bulk add and remove loop over the given collection. Whether a bulk call changed anything is
 * found by comparing _size before and after. retainAll walks the scatter set's metadata groups
 * directly and removes each full slot whose element the given collection does not contain. Array
 * conversion goes through size and iterator via CollectionToArray.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.collection.MutableScatterSet;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * set and backing are always the same MutableScatterSet object. Reads go through set and writes through backing.
 */
public final class HashSetView implements KMutableSet, Set, KMappedMarker {
    public final MutableScatterSet set;
    public final MutableScatterSet backing;

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public HashSetView(MutableScatterSet backing) {
        this.set = backing;
        this.backing = backing;
    }

    @Override
    public final boolean add(Object element) {
        return backing.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Elements already present and duplicates leave _size unchanged, so adding only known
        // elements returns false.
        int before = this.backing._size;
        MutableScatterSet target = backing;
        Iterator iterator = elements.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            target.plusAssign(element);
        }

        return before != this.backing._size;
    }

    @Override
    public final void clear() {
        backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true without reading the set.
        for(Object element : elements) {
            if (!this.set.contains(element)) {
                return false;
            }
        }

        return true;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && HashSetView.class == other.getClass()) {
            HashSetView view = (HashSetView)other;
            return this.set.equals(view.set);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return set.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new HashSetViewIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return backing.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int before = this.backing._size;
        Iterator iterator = elements.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            this.backing.minusAssign(element);
        }

        return before != this.backing._size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        MutableScatterSet target = this.backing;
        Object[] keys = target.elements;
        int before = target._size;
        long[] metadata = target.metadata;
        // Groups 0 to metadata.length - 2 are visited; with a metadata length of 1 or less the
        // loop is skipped and false is returned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            while(true) {
                // Each long holds eight one-byte slot markers, and a byte below 128 marks a full
                // slot.
                long bitmask = metadata[group];
                // skip groups whose slots are all empty or deleted
                if ((~bitmask << 7 & bitmask & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The count is 8 for groups before lastGroup and 7 for lastGroup. With
                    // lastGroup 1, group 0 gives ~(-1) >>> 31 = 0, so 8 slots; group 1 gives ~0
                    // >>> 31 = 1, so 7 slots.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & bitmask) < 128L) {
                            // The slot index is group * 8 + slot, the same position used in keys.
                            int index = (group << 3) + slot;
                            if (!CollectionsKt.contains((Iterable) elements, keys[index])) {
                                target.removeElementAt(index);
                            }
                        }

                        // Shifting by 8 moves the next slot's marker into the low byte.
                        bitmask >>= 8;
                    }

                    // Only lastGroup has fewer than 8 slots, so this ends the scan right after it.
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                ++group;
            }
        }

        return before != this.backing._size;
    }

    @Override
    public final int size() {
        // The size comes straight from the backing field _size.
        return this.set._size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        return set.toString();
    }
}
