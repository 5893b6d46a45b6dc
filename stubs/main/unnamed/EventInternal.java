// Stands in for datatransport's EventInternal; only the type is used.
package unnamed;

public final class EventInternal {
}
