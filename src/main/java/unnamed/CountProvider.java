package unnamed;

/**
 * Function type whose single result is an int count.
 */
public interface CountProvider extends FunctionType {
    int getCount();
}
