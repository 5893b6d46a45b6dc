package unnamed;

/** Stand-in for datatransport's BackendRegistry; only its type is used. */
public final class TransportChannel {
}
