// Stands in for datatransport's TransportBackend: it decorates an event before it is stored.
package unnamed;

public interface TransportBackend {
    EventInternal decorate(EventInternal data);
}
