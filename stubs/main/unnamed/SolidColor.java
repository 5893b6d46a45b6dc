// Stands in for Compose UI's SolidColor brush: the fill of an icon path.
package unnamed;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
