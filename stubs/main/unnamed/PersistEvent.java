// Stands in for datatransport's critical-section lambda (kind 7) that stores a decorated event and
// schedules its upload; only its constructor is used.
package unnamed;

public final class PersistEvent {
    public final TransportContext scheduler;
    public final TransportEvent event;
    public final EventInternal data;

    public PersistEvent(TransportContext scheduler, TransportEvent event, EventInternal data, byte kind) {
        this.scheduler = scheduler;
        this.event = event;
        this.data = data;
    }
}
