package unnamed;

/** Stand-in for ML Kit's Barcode: a code found in a frame. */
public final class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
