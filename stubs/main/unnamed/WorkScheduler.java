package unnamed;

/** Stand-in for datatransport's WorkScheduler; only its type is used. */
public final class WorkScheduler {
}
