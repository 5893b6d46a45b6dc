/*
 * A mutable holder for one request's data, callback, scope, target, error and status flags.
 */
package unnamed;

public final class RequestState {

    public Object data;
    public RequestCallback callback;
    public RequestScope scope;
    public boolean finished;
    public boolean cancelled;
    public RequestTarget target;
    public RequestError error;
    public boolean pending;
}
