// Stands in for datatransport's TransportBackend: it decorates an event before it is stored.
package unnamed;

public interface Backend {
    EventData decorate(EventData data);
}
