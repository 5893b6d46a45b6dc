// Stands in for shaded Guava's ImmutableList statics: its shared empty iterator.
package unnamed;

public final class BaseList {
    public static final BaseIterator EMPTY_ITERATOR = new BaseIterator();

    private BaseList() {
    }
}
