package unnamed;

/** Stand-in for datatransport's event store and synchronization guard; only the type is used. */
public final class WorkQueue {
}
