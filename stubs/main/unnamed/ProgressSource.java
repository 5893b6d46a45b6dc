// Stands in for the library state whose progress (0..1) TypedTask kind 5 reads.
package unnamed;

public interface ProgressSource {
    float progress();
}
