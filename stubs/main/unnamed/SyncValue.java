// Stands in for the state value that a SyncNode hands on to the nodes of its kind.
package unnamed;

public interface SyncValue {
}
