// Stands in for the library holder whose current value TypedTask kind 0 reads.
package unnamed;

public interface ValueSource {
    Object currentValue();
}
