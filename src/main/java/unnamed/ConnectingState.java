package unnamed;

/** A first connect to the Mac called name has started. */
public final class ConnectingState implements ConnectionState {
    public final String name;

    public ConnectingState(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return "Connecting(" + name + ")";
    }
}
