// Stands in for the library owner whose dispatch() CallbackAction runs.
package unnamed;

public interface Dispatcher {
    void dispatch();
}
