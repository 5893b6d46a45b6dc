package unnamed;

/** Stand-in for datatransport's event store and synchronization guard: runs a critical section. */
public interface WorkQueue {
    Object execute(PersistEvent section);
}
