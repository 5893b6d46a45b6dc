// Stands in for Compose UI's TextUnitType: 0 Unspecified, 1 << 32 Sp, 2 << 32 Em.
package unnamed;

public final class TextUnitType {
    public final long value;

    public TextUnitType(long value) {
        this.value = value;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
