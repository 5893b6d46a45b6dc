// Stands in for the camera library's provider of an Executor (TypedTask kind 25).
package unnamed;

public interface ExecutorProvider {
    Object get();
}
