// Stands in for shaded Guava's ImmutableList over an array (count items of items).
package unnamed;

import java.util.AbstractList;

public final class ArrayBackedList extends AbstractList<Object> {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    private final int count;
    private final Object[] items;

    public ArrayBackedList(int count, Object[] items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(index);
        }
        return items[index];
    }

    @Override
    public int size() {
        return count;
    }
}
