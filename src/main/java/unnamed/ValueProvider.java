package unnamed;

/**
 * Function type that produces one value from no arguments.
 */
public interface ValueProvider extends FunctionType {
    Object provide();
}
