// Stands in for the library provider that resolves a LazyBinding's value.
package unnamed;

public interface ValueResolver {
    Object resolve(LazyBinding binding, Object value);
}
