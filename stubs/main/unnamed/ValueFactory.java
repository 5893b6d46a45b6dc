// Stands in for the library factory whose create() TypedTask kind 3 calls.
package unnamed;

public interface ValueFactory {
    Object create();
}
