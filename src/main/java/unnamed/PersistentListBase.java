package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Persistent list base: the mutators return a new list and leave this one unchanged.
 */
public abstract class PersistentListBase extends PersistentCollectionBase {
    public abstract PersistentListBase setElement(int index, Object element);

    @Override
    public final boolean contains(Object element) {
        // Membership uses indexOf, so it follows whatever equality indexOf applies.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty argument is contained in every list, including an empty one.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public abstract PersistentListBase addElement(Object element);

    /**
     * All elements go through one builder, which builds one new list; this list is not changed.
     */
    public PersistentListBase addAllElements(Collection elements) {
        ElementBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public abstract ElementBuilder builder();

    public abstract PersistentListBase removeAllMatching(ElementPredicate predicate);

    public abstract PersistentListBase removeAt(int index);

    public abstract PersistentListBase insertAt(int index, Object element);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The sublist is built over this list object with the range given.
        return new SubList(this, fromIndex, toIndex);
    }

    public PersistentListBase() {
        super(0);
    }
}
