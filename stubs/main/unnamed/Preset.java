// Stands in for the library value that Defaults shares (made from an int); only its constructor is used.
package unnamed;

public final class Preset {
    public final int value;

    public Preset(int value) {
        this.value = value;
    }
}
