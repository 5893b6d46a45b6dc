// Stands in for material3's RippleDefaults.RippleAlpha.
package unnamed;

public final class FallbackColors {
    public static final RippleAlpha DEFAULT = new RippleAlpha();

    private FallbackColors() {
    }
}
