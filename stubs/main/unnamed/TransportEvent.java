// Stands in for datatransport's TransportContext (the backend an event goes to).
package unnamed;

public final class TransportEvent {
    public String backendName;
}
