/*
 * Holds a connected host together with the method used to reach it, as a value with equality,
 * hashing and a readable form.
 */
package unnamed;

public final class ConnectedState implements ConnectionState {
    public final HostInfo host;
    public final ConnectionMethod method;

    public ConnectedState(HostInfo host, ConnectionMethod method) {
        // Calling getClass on a null method throws NullPointerException, so a null method is
        // rejected here. The host gets no such check.
        method.getClass();
        this.host = host;
        this.method = method;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectedState) {
                ConnectedState c = (ConnectedState) other;
                // Methods are compared by reference, while hosts use equals.
                if (this.host.equals(c.host) && this.method == c.method) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix, matching the two fields that equals compares.
        return this.method.hashCode() + this.host.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Connected(host=" + this.host + ", method=" + this.method + ")";
    }
}
