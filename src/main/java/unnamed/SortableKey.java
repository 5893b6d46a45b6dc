/*
 * Abstract base for values that can be ordered; subclasses supply compareTo.
 */
package unnamed;

public abstract class SortableKey implements Comparable {
}
