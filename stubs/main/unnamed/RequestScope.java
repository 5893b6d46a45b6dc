// Stands in for a type of Compose UI's subcomposition slot state (RequestState); only the type is used.
package unnamed;

public final class RequestScope {
}
