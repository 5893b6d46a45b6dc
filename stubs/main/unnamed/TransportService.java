package unnamed;

/** Stand-in for datatransport's TransportRuntime; only its name is used (the scheduler's logger). */
public final class TransportService {
}
