// Stands in for shaded Guava's UnmodifiableListIterator; only the type is used.
package unnamed;

public final class BaseIterator {
}
