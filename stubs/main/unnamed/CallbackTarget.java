// Stands in for the library callback that TypedTask kind 1 wraps in a CallbackAdapter; only the type is used.
package unnamed;

public interface CallbackTarget {
}
