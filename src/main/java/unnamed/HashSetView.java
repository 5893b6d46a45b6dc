package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * set and backing are always the same ds1 object. Reads go through set and writes through backing.
 */
public final class HashSetView implements bb1, Set, xa1 {
    public final ds1 set;
    public final ds1 backing;

    @Override
    public final Object[] toArray() {
        return jm3.c(this);
    }

    public HashSetView(ds1 backing) {
        this.set = backing;
        this.backing = backing;
    }

    @Override
    public final boolean add(Object element) {
        return backing.a(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // A change is detected by comparing the size before and after, so duplicate elements, or
        // elements already present, do not count.
        int before = this.backing.d;
        ds1 target = backing;
        Iterator iterator = elements.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            target.k(element);
        }

        return before != this.backing.d;
    }

    @Override
    public final void clear() {
        backing.b();
    }

    @Override
    public final boolean contains(Object element) {
        return set.c(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for(Object element : elements) {
            if (!this.set.c(element)) {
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
        return set.g();
    }

    @Override
    public final Iterator iterator() {
        return new qv0(this);
    }

    @Override
    public final boolean remove(Object element) {
        return backing.l(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        int before = this.backing.d;
        Iterator iterator = iterable.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            this.backing.i(element);
        }

        return before != this.backing.d;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        ds1 target = this.backing;
        Object[] keys = target.b;
        int before = target.d;
        long[] metadata = target.a;
        // metadata holds one long per group of eight slots, one byte per slot. Scanning covers
        // groups 0 through length - 2.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            while(true) {
                long bitmask = metadata[group];
                // skip groups whose slots are all empty or deleted
                if ((~bitmask << 7 & bitmask & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 for every group but the last and 7 for the last. For example, with
                    // lastGroup 3, groups 0 to 2 scan eight slots, group 3 scans seven, and then
                    // the loop breaks.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 has its high bit clear, which marks an occupied
                        // slot. Only those keys are tested.
                        if ((0xffL & bitmask) < 128L) {
                            // The slot index is group * 8 + slot. For example, group 2, slot 5
                            // gives 21.
                            int index = (group << 3) + slot;
                            if (!o10.p((Iterable) elements, keys[index])) {
                                // Removing by index during the scan is fine because bitmask is a
                                // local copy of this group's metadata.
                                target.m(index);
                            }
                        }

                        bitmask >>= 8;
                    }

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

        return before != this.backing.d;
    }

    @Override
    public final int size() {
        // The size comes straight from the backing field d.
        return this.set.d;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return jm3.d(this, array);
    }

    @Override
    public final String toString() {
        return set.toString();
    }
}
