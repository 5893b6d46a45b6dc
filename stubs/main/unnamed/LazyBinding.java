// Stands in for the library binding whose value its provider resolves (TypedTask kind 7).
package unnamed;

public final class LazyBinding {
    public ValueResolver provider;
    public Object value;
}
