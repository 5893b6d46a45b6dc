package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the iterator of androidx.collection's MutableSetWrapper (anonymous there): occupied slots in order, remove() by slot. */
public final class HashSetViewIterator implements Iterator {
    private final HashSetView view;
    private int next = -1;
    private int current = -1;

    public HashSetViewIterator(HashSetView view) {
        this.view = view;
        advance();
    }

    private void advance() {
        long[] metadata = view.backing.metadata;
        int capacity = view.backing.elements.length;
        do {
            next++;
        } while (next < capacity && (metadata[next >> 3] >> ((next & 7) << 3) & 0xffL) >= 128L);
    }

    @Override
    public boolean hasNext() {
        return next < view.backing.elements.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = next;
        advance();
        return view.backing.elements[current];
    }

    @Override
    public void remove() {
        if (current == -1) {
            throw new IllegalStateException();
        }
        view.backing.removeElementAt(current);
        current = -1;
    }
}
