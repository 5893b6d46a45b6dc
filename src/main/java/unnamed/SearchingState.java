package unnamed;

/** Trying one address of the Mac called name. */
public final class SearchingState implements ConnectionState {
    public final String name;
    public final String address;

    public SearchingState(String name, String address) {
        this.name = name;
        this.address = address;
    }

    @Override
    public final String toString() {
        return "Searching(" + name + ", " + address + ")";
    }
}
