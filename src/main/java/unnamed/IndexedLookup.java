package unnamed;

/**
 * Maps index within count over source to an int result.
 */
public interface IndexedLookup {
    int lookup(int index, int count, sc1 source);
}
