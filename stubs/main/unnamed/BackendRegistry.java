package unnamed;

/** Stand-in for datatransport's BackendRegistry: the backend registered under a name, or null. */
public interface BackendRegistry {
    TransportBackend get(String backendName);
}
